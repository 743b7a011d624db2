package app;

import java.io.Serializable;

/**
 * Request body naming a saved card: to delete it, to update its billing address or (app.CardAdapter)
 * to make it the card of a payment type, the subscription's.
 */
public class CardRequest implements Serializable {
    /**
     * With a fixed serialVersionUID, a serialized request stays readable after compatible field
     * changes.
     */
    private static final long serialVersionUID = 1L;
    private String cardNumber;
    private String cardToken;
    /**
     * These billing address fields are the ones used when the card's address is updated.
     */
    private String address;
    private String city;
    private String state;
    private String zip;

    public String getCardNumber() {
        return this.cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getCardToken() {
        return this.cardToken;
    }

    public void setCardToken(String cardToken) {
        this.cardToken = cardToken;
    }

    public String getAddress() {
        return this.address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return this.city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return this.state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getZip() {
        return this.zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    /**
     * These three have setters but no getters here, so code can set them but not read them back.
     */
    private String savedCardCode;
    private String tokenLastFour;
    private String paymentType;

    public void setSavedCardCode(String savedCardCode) {
        this.savedCardCode = savedCardCode;
    }

    public void setTokenLastFour(String tokenLastFour) {
        this.tokenLastFour = tokenLastFour;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }
}
