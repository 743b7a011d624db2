/*
 * Static helpers that compare the running Android API level against fixed thresholds of 18, 19,
 * 20, 21, 24, 26 and 28, each returning true at or above its level. The last three helpers ignore
 * the device and always return true.
 */
package o;

import android.os.Build;

public final class VersionChecks {
    public static boolean isAtLeastJellyBeanMr2() {
        return Build.VERSION.SDK_INT >= 18;
    }

    public static boolean isAtLeastKitKat() {
        return Build.VERSION.SDK_INT >= 19;
    }

    public static boolean isAtLeastKitKatWatch() {
        return Build.VERSION.SDK_INT >= 20;
    }

    public static boolean isAtLeastLollipop() {
        return Build.VERSION.SDK_INT >= 21;
    }

    public static boolean isAtLeastNougat() {
        return Build.VERSION.SDK_INT >= 24;
    }

    public static boolean isAtLeastOreo() {
        return Build.VERSION.SDK_INT >= 26;
    }

    public static boolean isAtLeastPie() {
        return Build.VERSION.SDK_INT >= 28;
    }

    public static boolean isAlwaysEnabled() {
        return true;
    }

    public static boolean isAlwaysSupported() {
        return true;
    }

    public static boolean isAlwaysAvailable() {
        return true;
    }
}
