package app;

import java.io.Serializable;

/**
 * The billing address of the card an e-gift order is paid with, as the payment review step sends
 * it to the order confirmation (app.PaymentActivity) in JSON.
 */
public class BillingInfo implements Serializable {
    private String fullName;
    private String address1;
    private String address2;
    private String city;
    private String state;
    private String zip;
    private String country;
    private String countryCode;
    private String phoneNumber;
    private String email;

    public String getFullName() {
        return fullName;
    }

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getZip() {
        return zip;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getEmail() {
        return email;
    }

    /** The card the order is paid with, as the back end names its brand and its last four digits. */
    private String cardType;
    private String lastFourDigits;
    private String stateCode;

    public String getCardType() {
        return cardType;
    }

    public String getLastFourDigits() {
        return lastFourDigits;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }
}
