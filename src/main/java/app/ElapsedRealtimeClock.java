/*
 * Clock that returns SystemClock.elapsedRealtime, milliseconds since boot including deep sleep.
 */
package app;

import android.os.SystemClock;

public class ElapsedRealtimeClock implements Clock {
    @Override // app.Clock
    public long now() {
        return SystemClock.elapsedRealtime();
    }
}
