package app;

import java.io.Serializable;

/**
 * Payment data for a sale on an account.
 */
public class PaymentData implements Serializable {
    private static final long serialVersionUID = 1L;
    private String cardToken;
    /**
     * The zip is text, so leading zeros survive.
     */
    private String billingZip;

    public String getCardToken() {
        return this.cardToken;
    }

    public void setCardToken(String cardToken) {
        this.cardToken = cardToken;
    }

    public String getBillingZip() {
        return this.billingZip;
    }

    public void setBillingZip(String billingZip) {
        this.billingZip = billingZip;
    }

    /** The billing address of the card (the e-gift order review's payment details). */
    private BillingInfo billingInfo;

    /**
     * Null unless filled; this class itself offers no setter for it.
     */
    public BillingInfo getBillingInfo() {
        return this.billingInfo;
    }
}
