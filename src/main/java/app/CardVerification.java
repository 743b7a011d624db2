package app;

import java.io.Serializable;

/**
 * Credit card details sent to be verified and stored.
 */
public class CardVerification implements Serializable {
    /**
     * With a fixed serialVersionUID, serialized details stay readable after compatible field
     * changes.
     */
    private static final long serialVersionUID = 1L;
    private String cardNumber;
    /**
     * Month and year are Strings, so leading zeros and two- or four-digit years are left to
     * whoever fills them.
     */
    private String expirationMonth;
    private String expirationYear;
    private String securityCode;
    private String zip;
    private String nameOnCard;

    public String getCardNumber() {
        return this.cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getExpirationMonth() {
        return this.expirationMonth;
    }

    public void setExpirationMonth(String expirationMonth) {
        this.expirationMonth = expirationMonth;
    }

    public String getExpirationYear() {
        return this.expirationYear;
    }

    public void setExpirationYear(String expirationYear) {
        this.expirationYear = expirationYear;
    }

    public String getSecurityCode() {
        return this.securityCode;
    }

    public void setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
    }

    public String getZip() {
        return this.zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getNameOnCard() {
        return this.nameOnCard;
    }

    public void setNameOnCard(String nameOnCard) {
        this.nameOnCard = nameOnCard;
    }
}
