package app;

import java.io.Serializable;

/**
 * A payment card as an order or a payment names it.
 */
public class PaymentCard implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Every field is text, so month and year keep leading zeros, such as "07", and no field's
     * format is checked here.
     */
    private String type;
    private String digits;
    private String month;
    private String year;
    private String zip;
    /**
     * token_type and token are set separately; setting one does not clear or change the other.
     */
    private String token_type;
    private String token;
    /**
     * lastFour is held apart from digits; setting one leaves the other as it was.
     */
    private String lastFour;
    private String savedCardCode;

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDigits() {
        return this.digits;
    }

    public void setDigits(String digits) {
        this.digits = digits;
    }

    public String getMonth() {
        return this.month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getYear() {
        return this.year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getZip() {
        return this.zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getToken_type() {
        return this.token_type;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }

    public String getToken() {
        return this.token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getLastFour() {
        return this.lastFour;
    }

    public void setLastFour(String lastFour) {
        this.lastFour = lastFour;
    }

    public String getSavedCardCode() {
        return this.savedCardCode;
    }

    public void setSavedCardCode(String savedCardCode) {
        this.savedCardCode = savedCardCode;
    }
}
