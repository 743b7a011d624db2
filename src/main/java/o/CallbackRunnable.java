package o;

import android.os.Looper;

final class CallbackRunnable implements Runnable {
    private final TaskHost host;

    CallbackRunnable(TaskHost host) {
        this.host = host;
    }

    public final void run() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // on the main thread, hand this runnable over to the dispatcher instead
            this.host.dispatcher.getHandler().post(this);
            return;
        }
        // Clearing the pending flag first means a second run of this runnable will not call resume
        // again.
        boolean wasPending = this.host.clearPending();
        TaskHost.setState(this.host, 0);
        if (wasPending) {
            this.host.resume();
        }
    }
}
