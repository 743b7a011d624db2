// Stands in for the code protector's runtime (outside code that can't be had):
// a check with its last result, kept for a short while.
package common;

import android.content.Context;

public final class VersionCache {
    // The package name the manifest gives the app.
    private static final String APP_PACKAGE = "com.jalvivio.client.android.app";

    public static long cacheTime = -1L;
    public static VersionInfo cached;
    public static VersionInfo cachedInfo;
    public static VersionInfo cachedResult;
    public static VersionInfo cachedVersion;
    public static long lastCheckTime = -1L;
    public static long timestamp = -1L;

    // The screens share the cache's times but read its last result under different names, so a
    // result is kept under each of them: any screen reusing a fresh result finds one.
    private static VersionInfo remember(VersionInfo checked) {
        cached = cachedInfo = cachedResult = cachedVersion = checked;
        return checked;
    }

    public static VersionInfo check(Context context, int checkValue, int flags) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return remember(new VersionInfo(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName));
    }

    public static VersionInfo fetchVersion(Context context, int checkValue, int flags) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return remember(new VersionInfo(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName));
    }

    public static VersionInfo getVersion(Context context, int checkValue, int flags) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return remember(new VersionInfo(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName));
    }
}
