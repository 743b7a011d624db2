package o;

/**
 * Adapts a listener's callback delivery so it can be posted to an executor or handler.
 */
final class CallbackRunnable implements Runnable {
    private final DataRequest.Listener target;

    CallbackRunnable(DataRequest.Listener read) {
        target = read;
    }

    @Override
    public final void run() {
        this.target.deliverCallback();
    }
}
