package app;

import android.app.Activity;

/**
 * Helper the card sign-in screen (AccountActivity) builds for itself in onCreate; the screen keeps
 * it and calls nothing on it.
 */
public class ScreenHelper {
    /**
     * Kept for the helper's whole lifetime; no shown method reads it.
     */
    private final Activity activity;

    public ScreenHelper(Activity activity) {
        this.activity = activity;
    }
}
