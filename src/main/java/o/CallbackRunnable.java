package o;

import android.os.Looper;

final class CallbackRunnable implements Runnable {
    private final TaskHost tender;

    CallbackRunnable(TaskHost tender) {
        this.tender = tender;
    }

    public final void run() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // on the main thread, hand this runnable over to the dispatcher instead
            this.tender.dispatcher.getHandler().post(this);
            return;
        }
        // Clearing the pending flag first means a second run of this runnable will not call resume
        // again.
        boolean wasPending = this.tender.clearPending();
        TaskHost.setState(this.tender, 0);
        if (wasPending) {
            this.tender.resume();
        }
    }
}
