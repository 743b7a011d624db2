package o;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * The app's resource and permission lookups, answered by androidx ContextCompat: a drawable and a
 * colour by resource id, and whether a permission is granted.
 */
public final class RemoteActionCompat {
    private RemoteActionCompat() {
    }

    /** The drawable with the given resource id. */
    public static Drawable read(Context context, int drawableRes) {
        return ContextCompat.getDrawable(context, drawableRes);
    }

    /** The colour with the given resource id. */
    public static int MediaBrowserCompat$CustomActionResultReceiver(Context context, int colorRes) {
        // The result is a packed ARGB colour, not a resource id.
        return ContextCompat.getColor(context, colorRes);
    }

    /** PackageManager.PERMISSION_GRANTED (0) when the permission is held. */
    public static int IconCompatParcelizer(Context context, String permission) {
        // Compare the result with PERMISSION_GRANTED (0); PERMISSION_DENIED is -1, so it is not a
        // boolean.
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
