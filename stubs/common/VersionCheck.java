// Stands in for the code protector's runtime (outside code that can't be had):
// a check with its last result, kept for a short while.
package common;

import android.content.Context;

public final class VersionCheck {
    // A cached result read before its check ran here: no check has found a mismatch yet.
    private static final String NOT_RUN = "not checked yet";
    // The package name the manifest gives the app.
    private static final String APP_PACKAGE = "com.jalvivio.client.android.app";

    public static VersionCheckResult cachedResult = new VersionCheckResult(0, 0, NOT_RUN);
    public static long checkTime = -1L;
    public static long lastCheckTime = -1L;
    public static VersionCheckResult lastResult = new VersionCheckResult(0, 0, NOT_RUN);
    public static VersionResult result = new VersionResult(0, 0, NOT_RUN);

    public static VersionCheckResult check(Context context, int checkValue, int flags) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return new VersionCheckResult(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName);
    }

    public static VersionResult run(Context context, int checkValue, int flags) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return new VersionResult(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName);
    }
}
