package o;

import android.os.Process;

/**
 * Runs a task after setting the running thread's priority (NamedThreadFactory's threads).
 */
final class PriorityRunnable implements Runnable {
    private final Runnable runnable;
    private final int priority;

    PriorityRunnable(Runnable runnable, int priority) {
        this.runnable = runnable;
        this.priority = priority;
    }

    @Override
    public void run() {
        // The priority is never restored, so it stays for later tasks on this thread.
        Process.setThreadPriority(priority);
        runnable.run();
    }
}
