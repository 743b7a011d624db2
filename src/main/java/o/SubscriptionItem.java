package o;

import java.io.Serializable;

/**
 * One of the account's subscriptions as the account's subscription information lists it: the plan,
 * its status (SUBSCRIBED or UNSUBSCRIBED), its expiry date (yyyy-MM-dd) and the card paying it.
 */
public class SubscriptionItem implements Serializable {
    /**
     * This travels in intent extras, so SubscriptionPlan and PaymentInfo must also stay
     * Serializable.
     */
    private static final long serialVersionUID = 1L;
    private SubscriptionPlan subscription;
    private String strSubscriptionStatus;
    private String strExpirationDate;
    private PaymentInfo paymentInfo;

    public SubscriptionPlan getSubscription() {
        return this.subscription;
    }

    public String getStrSubscriptionStatus() {
        return this.strSubscriptionStatus;
    }

    public String getStrExpirationDate() {
        return this.strExpirationDate;
    }

    public PaymentInfo getPaymentInfo() {
        return this.paymentInfo;
    }
}
