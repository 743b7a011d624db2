/*
 * Runnable that hands a new ReferralEvent(4) to the callback held by the given Referral.
 */
package o;

final class ReferralRunnable implements Runnable {
    private final Referral referral;

    ReferralRunnable(Referral referral) {
        this.referral = referral;
    }

    @Override
    public final void run() {
        this.referral.callback.handle(new ReferralEvent(4));
    }
}
