/*
 * Runnable that prepares the tracker's service, writes a debug log line and records event "_ab"
 * under "auto" with an empty Bundle.
 */
package app;

import android.os.Bundle;

final class AppBackgroundedTask implements Runnable {
    private final BackgroundTracker tracker;

    AppBackgroundedTask(BackgroundTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void run() {
        this.tracker.service.prepare();
        this.tracker.service.getLogger().getDebugChannel().log("Application backgrounded");
        this.tracker.service.getEventLogger().logEvent("auto", "_ab", new Bundle());
    }
}
