package o;

import android.util.Log;

/**
 * A logcat logger under a tag, for the helpers that log by class name (the bot-protection
 * enforcers) or through its static calls (RateLimiter, IndexedKeys). o.Logger is the analytics
 * component's logger, a different class that had the same name.
 */
public final class TagLogger {
    /**
     * Both static calls log under this one tag, whatever tag a created logger holds.
     */
    private static final String DEFAULT_TAG = "App";
    private final String tag;

    private TagLogger(String tag) {
        this.tag = tag;
    }

    public static TagLogger create(String tag) {
        return new TagLogger(tag);
    }

    public static void warn(String message) {
        Log.w(DEFAULT_TAG, message);
    }

    public static void error(String message, Object arg) {
        // The argument is joined by string concatenation, so ("bad", 3) logs "bad: 3" and a null
        // arg prints "null".
        Log.e(DEFAULT_TAG, message + ": " + arg);
    }
}
