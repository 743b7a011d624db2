// Stands in for the code protector's runtime (outside code that can't be had):
// a check with its last result, kept for a short while.
package common;

import android.content.Context;

public final class DeviceCheck {
    // A cached result read before its check ran here: no check has found a mismatch yet.
    private static final String NOT_RUN = "not checked yet";
    // The package name the manifest gives the app.
    private static final String APP_PACKAGE = "com.jalvivio.client.android.app";

    public static DeviceCheckResult cachedResult = new DeviceCheckResult(0, 0, NOT_RUN);
    public static long lastCheckTime = -1L;
    public static DeviceCheckResult lastResult = new DeviceCheckResult(0, 0, NOT_RUN);
    public static long lastRunTime = -1L;

    public static DeviceCheckResult check(Context context, int checkValue, int flags) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return new DeviceCheckResult(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName);
    }

    public static DeviceCheckResult run(Context context, int checkValue, int flags) {
        return check(context, checkValue, flags);
    }
}
