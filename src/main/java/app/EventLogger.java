package app;

import android.os.Bundle;

/**
 * Logs an analytics event by origin and name, with its parameters.
 */
interface EventLogger {

    /**
     * One call logs one event; params carries its extra values.
     */
    void logEvent(String origin, String name, Bundle params);
}
