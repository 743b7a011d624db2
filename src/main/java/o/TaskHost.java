package o;

import android.os.Handler;
import android.os.Looper;

/**
 * The host o.CallbackRunnable resumes, written from that one caller: a dispatcher whose handler
 * runs off the main thread, a pending flag the runnable clears (set when the host is made, so its
 * work is resumed once), a state the runnable resets through setState, and resume,
 * which runs the host's work. Nothing creates one: no file says what work it holds.
 */
final class TaskHost {
    final Dispatcher dispatcher;
    private final Runnable work;
    private boolean pending = true;
    private int state;

    TaskHost(Dispatcher dispatcher, Runnable work) {
        this.dispatcher = dispatcher;
        this.work = work;
    }

    /** Clears the pending flag; true if the work was still pending. */
    synchronized boolean clearPending() {
        boolean wasPending = pending;
        pending = false;
        return wasPending;
    }

    static int setState(TaskHost host, int state) {
        host.state = state;
        return state;
    }

    void resume() {
        work.run();
    }

    /** Hands work to a thread of its own looper. */
    static final class Dispatcher {
        private final Handler handler;

        Dispatcher(Looper looper) {
            this.handler = new Handler(looper);
        }

        Handler getHandler() {
            return handler;
        }
    }
}
