package checkin;

import android.app.Activity;

/**
 * Display figures the check-in screen reads with its other display metrics.
 */
final class ActivityMetrics {
    /**
     * The private constructor means the class is never instantiated; it only holds a static
     * helper.
     */
    private ActivityMetrics() {
    }

    /** The screen's density in dots per inch. */
    static int of(Activity activity) {
        return activity.getResources().getDisplayMetrics().densityDpi;
    }
}
