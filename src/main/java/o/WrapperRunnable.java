/*
 * Runnable that, when run, calls deliverResult on the DataRequest.Listener passed in, for posting
 * that delivery elsewhere.
 */
package o;

final class WrapperRunnable implements Runnable {
    private final DataRequest.Listener target;

    WrapperRunnable(DataRequest.Listener read) {
        target = read;
    }

    @Override
    public final void run() {
        this.target.deliverResult();
    }
}
