/*
 * Forwards each error passed to onError to the tender details' error handler, without using the
 * throwable.
 */
package o;

final class LoyaltyCardErrorListener implements ThrowableCallback {

    private final TenderDetails details;

    LoyaltyCardErrorListener(TenderDetails details) {
        this.details = details;
    }

    @Override
    public final void onError(Throwable th) {
        this.details.handleError();
    }
}
