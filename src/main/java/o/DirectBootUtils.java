package o;

import android.content.Context;
import android.os.Build;

import androidx.core.os.UserManagerCompat;

/**
 * Direct boot: from Android N on, device-protected storage is readable before the user unlocks
 * the device, credential-protected storage only after.
 */
final class DirectBootUtils {

    private DirectBootUtils() {
    }

    static boolean isDirectBootSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    static boolean isUserUnlocked(Context context) {
        return UserManagerCompat.isUserUnlocked(context);
    }
}
