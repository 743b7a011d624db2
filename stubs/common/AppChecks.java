// Stands in for the code protector's runtime (outside code that can't be had):
// a check with its last result, kept for a short while.
package common;

import android.content.Context;

public final class AppChecks {
    // A cached result read before its check ran here: no check has found a mismatch yet.
    private static final String NOT_RUN = "not checked yet";
    // The package name the manifest gives the app.
    private static final String APP_PACKAGE = "com.jalvivio.client.android.app";

    public static AppCheckResult cachedContextResult = new AppCheckResult(0, 0, NOT_RUN);
    public static AppCheckResult cachedRuntimeResult = new AppCheckResult(0, 0, NOT_RUN);
    public static AppCheckResult cachedSecondaryResult = new AppCheckResult(0, 0, NOT_RUN);
    public static long lastContextCheckTime = -1L;
    public static long lastRuntimeCheckTime = -1L;
    public static long lastSecondaryCheckTime = -1L;

    public static AppCheckResult checkContext(Context context, int checkValue) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return new AppCheckResult(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName);
    }

    public static AppCheckResult checkRuntime(int checkValue) {
        // Nothing here can be checked on this host, so the value given is taken as the one expected.
        return new AppCheckResult(checkValue, checkValue, "not checked on this host");
    }

    public static AppCheckResult checkSecondary(Context context, int checkValue) {
        return checkContext(context, checkValue);
    }
}
