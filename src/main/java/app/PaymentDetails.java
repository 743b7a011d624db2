package app;

import java.io.Serializable;

/**
 * Billing details sent with a card payment.
 */
public class PaymentDetails implements Serializable {
    /**
     * Fixed so stored details still deserialize.
     */
    private static final long serialVersionUID = 1L;
    /**
     * All fields are text with no format checks here; zip keeps leading zeros, such as "02134",
     * and state holds whatever form it is given.
     */
    private String nameOnCard;
    private String address;
    private String city;
    private String state;
    private String zip;
    private String email;

    public String getNameOnCard() {
        return this.nameOnCard;
    }

    public void setNameOnCard(String nameOnCard) {
        this.nameOnCard = nameOnCard;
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

    public String getEmail() {
        return this.email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
