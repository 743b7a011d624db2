/*
 * Singleton Clock backed by the system: wall-clock millis, elapsed realtime since boot and
 * System.nanoTime. Callers get the one shared instance through getInstance, which suits
 * substituting another Clock in tests.
 */
package o;

import android.os.SystemClock;

public class ClockSource implements Clock {
    private ClockSource() {}

    /**
     * The instance is created when the class initializes, so every call returns the same object.
     */
    public static Clock getInstance() {
        return INSTANCE;
    }

    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    @Override
    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    @Override
    public long nanoTime() {
        return System.nanoTime();
    }

    private static final ClockSource INSTANCE = new ClockSource();
}
