package o;

/**
 * A referral whose callback is told of its events (ReferralRunnable).
 */
final class Referral {
    /**
     * Receives every event of this referral; null until assigned.
     */
    Callback callback;

    interface Callback {
        void handle(ReferralEvent event);
    }
}
