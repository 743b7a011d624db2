package o;

import android.content.Context;
import android.os.Build;

import androidx.core.os.UserManagerCompat;

/**
 * Direct boot: from API 24 on, credential-protected storage can be read only once the user has
 * unlocked the device.
 */
final class DirectBootUtils {
    private DirectBootUtils() {
    }

    /**
     * N is API 24, the first release with direct boot, so earlier releases give false here.
     */
    static boolean isDirectBootSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    static boolean isUserUnlocked(Context context) {
        return UserManagerCompat.isUserUnlocked(context);
    }
}
