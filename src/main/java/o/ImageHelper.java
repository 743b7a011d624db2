package o;

import android.content.Context;

/**
 * Image helper the menu row adapter builds for its application context; the adapter keeps it and
 * calls nothing on it.
 */
public class ImageHelper {
    /**
     * Kept from the application context, which is not tied to an activity's lifetime.
     */
    private final Context context;

    public ImageHelper(Context context) {
        this.context = context;
    }
}
