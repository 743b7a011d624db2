/*
 * Runnable that, when run, calls deliverCallback on the DataRequest.Listener it was given, so the
 * delivery can be handed to an executor or handler.
 */
package o;

final class CallbackDeliveryRunnable implements Runnable {
    private final DataRequest.Listener target;

    CallbackDeliveryRunnable(DataRequest.Listener listener) {
        target = listener;
    }

    @Override
    public final void run() {
        this.target.deliverCallback();
    }
}
