package o;

import java.io.Serializable;

/**
 * The back end's answer to a subscribe (enrol) call, read by SubscriptionParser: its result and
 * the account's subscription.
 */
public class SubscriptionResponse implements Serializable {
    /**
     * Sent as an intent extra to the account subscription screen, so AccountSubscriptionInfo must
     * stay Serializable as well.
     */
    private static final long serialVersionUID = 1L;
    private String strResult;
    private AccountSubscriptionInfo accountSubscriptionInfo;

    public String getStrResult() {
        return this.strResult;
    }

    public void setStrResult(String strResult) {
        this.strResult = strResult;
    }

    public AccountSubscriptionInfo getAccountSubscriptionInfo() {
        return this.accountSubscriptionInfo;
    }

    public void setAccountSubscriptionInfo(AccountSubscriptionInfo accountSubscriptionInfo) {
        this.accountSubscriptionInfo = accountSubscriptionInfo;
    }
}
