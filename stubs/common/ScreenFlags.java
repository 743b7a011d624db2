// Stand-in for a class of the code protector's runtime reached through ClassResolver (outside code that can't be had).
package common;

import android.content.res.Resources;

/**
 * Stand-in for the hidden class whose calls ClassResolver's table lists for it (the cart rows, the
 * catering details screen, the store check-in flow). Its callers read two flags here where the
 * other callers of the same names mean something else: whether the device takes the tablet layout
 * (the method MediaBrowserCompat$CustomActionResultReceiver(), read as a Boolean) and the current
 * screen's flag (the boolean field read). Every other member is ResolvedMembers'.
 */
public class ScreenFlags extends ResolvedMembers {

    /** The current screen's flag (set through ResolvedMembers.MediaMetadataCompat(boolean), read by read()). */
    public static boolean read;

    /** Whether the device takes the tablet layout (smallest width of 600dp or more). */
    public static Boolean MediaBrowserCompat$CustomActionResultReceiver() {
        return Resources.getSystem().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
