package app;

import java.io.Serializable;

/**
 * Which messages the account is subscribed to.
 */
public class SubscriptionInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private boolean emailOptIn;
    private boolean smsOptIn;

    public boolean isEmailOptIn() {
        return this.emailOptIn;
    }

    public void setEmailOptIn(boolean emailOptIn) {
        this.emailOptIn = emailOptIn;
    }

    public boolean isSmsOptIn() {
        return this.smsOptIn;
    }

    public void setSmsOptIn(boolean smsOptIn) {
        this.smsOptIn = smsOptIn;
    }
}
