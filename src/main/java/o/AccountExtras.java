package o;

/**
 * Intent extra carrying the account's subscription information between the subscription screens;
 * the offer screen (SubscriptionActivity) reads it under its subscriptionDataKey, the same key.
 */
public class AccountExtras {
    /**
     * This must equal the key the offer screen reads. A different value would lose the extra
     * between screens.
     */
    public static final String EXTRA_ACCOUNT_INFO = "subscription_data";
}
