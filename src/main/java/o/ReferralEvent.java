package o;

/**
 * An event of a referral, known by its code (ReferralRunnable reports code 4).
 */
final class ReferralEvent {
    /**
     * Fixed at creation; an event's code never changes.
     */
    final int code;

    ReferralEvent(int code) {
        this.code = code;
    }
}
