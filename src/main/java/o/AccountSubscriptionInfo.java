package o;

import java.io.Serializable;

/**
 * The account's subscription after an enrolment: its status, dates, plan and the card paying it.
 */
public class AccountSubscriptionInfo implements Serializable {
    /**
     * Kept at 1 so stored copies read back after compatible field changes; paymentInfo and
     * subscription must be Serializable, or writing a non-null one fails.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Dates and status stay as the received strings; nothing here parses or checks them.
     */
    private String expirationDate;
    private String subscribeDatetime;
    private String subscriptionStatus;
    private PaymentInfo paymentInfo;
    private SubscriptionPlan subscription;

    public String getExpirationDate() {
        return this.expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setSubscribeDatetime(String subscribeDatetime) {
        this.subscribeDatetime = subscribeDatetime;
    }

    public String getSubscriptionStatus() {
        return this.subscriptionStatus;
    }

    public void setSubscriptionStatus(String subscriptionStatus) {
        this.subscriptionStatus = subscriptionStatus;
    }

    public PaymentInfo getPaymentInfo() {
        return this.paymentInfo;
    }

    public void setPaymentInfo(PaymentInfo paymentInfo) {
        this.paymentInfo = paymentInfo;
    }

    public SubscriptionPlan getSubscription() {
        return this.subscription;
    }

    public void setSubscription(SubscriptionPlan subscription) {
        this.subscription = subscription;
    }
}
