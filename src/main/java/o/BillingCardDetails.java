package o;

import java.io.Serializable;

/**
 * A billing card as the card form (o.CardForm) takes it: the holder, the card's number, expiry and
 * security code, and its billing address with the address's region (country and state codes).
 */
public class BillingCardDetails implements Serializable {
    /**
     * Every field is set once by the constructor, and nothing here changes it afterwards.
     */
    private String firstName;
    private String lastName;
    private String cardNumber;
    private int expiryMonth;
    private int expiryYear;
    private String cvv;
    private String phone;
    private Address address;

    /**
     * Values are stored as given, without checks; the card form passes the card number without
     * spaces and a four-digit year.
     */
    public BillingCardDetails(String firstName, String lastName, String cardNumber, int expiryMonth, int expiryYear,
            String cvv, String phone, Address address) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.cardNumber = cardNumber;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
        this.cvv = cvv;
        this.phone = phone;
        this.address = address;
    }

    public Address getAddress() {
        return address;
    }

    /** The billing address of the card. */
    public static class Address implements Serializable {
        private String line1;
        private String line2;
        private String city;
        private String zip;
        private Region region;

        public Address(String line1, String line2, String city, String zip, Region region) {
            this.line1 = line1;
            this.line2 = line2;
            this.city = city;
            this.zip = zip;
            this.region = region;
        }

        public Region getRegion() {
            return region;
        }
    }

    /** The country and state of a billing address, as codes. */
    public static class Region implements Serializable {
        private String countryCode;
        private String stateCode;

        /**
         * The card form always passes "US", with the state's code from its list, or the state
         * field's text when no row was picked.
         */
        public Region(String countryCode, String stateCode) {
            this.countryCode = countryCode;
            this.stateCode = stateCode;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public String getStateCode() {
            return stateCode;
        }
    }
}
