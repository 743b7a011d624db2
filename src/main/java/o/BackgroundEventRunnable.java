/*
 * When run, this Runnable makes sure the tracker's service is initialized, logs a verbose message,
 * and records an "_ab" event with origin "auto" at the event's timestamp.
 */
package o;

import android.os.Bundle;

final class BackgroundEventRunnable implements Runnable {
    private final BackgroundEvent controller;

    BackgroundEventRunnable(BackgroundEvent event) {
        this.controller = event;
    }

    @Override
    public final void run() {
        BackgroundEvent event = this.controller;
        LifecycleTracker tracker = event.tracker;
        // The timestamp comes from the event, not from the clock at run time, so the logged event
        // keeps its captured time.
        long timestamp = event.timestamp;
        tracker.service.ensureInitialized();
        tracker.service.getLogger().verbose().log("Application going to the background");
        tracker.service.getEventLogger().logEvent("auto", "_ab", timestamp, new Bundle());
    }
}
