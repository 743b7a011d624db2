// Stands in for the code protector's runtime (outside code that can't be had):
// a check with its last result, kept for a short while.
package common;

import android.content.Context;

public final class PackageCheck {
    // A cached result read before its check ran here: no check has found a mismatch yet.
    private static final String NOT_RUN = "not checked yet";
    // The package name the manifest gives the app.
    private static final String APP_PACKAGE = "com.jalvivio.client.android.app";

    public static PackageCheckResult contextResult = new PackageCheckResult(0, 0, NOT_RUN);
    public static PackageCheckResult fullResult = new PackageCheckResult(0, 0, NOT_RUN);
    public static long lastCheckTime = -1L;
    public static long lastContextRunTime = -1L;
    public static long lastFullRunTime = -1L;
    public static long lastPlainRunTime = -1L;
    public static PackageCheckResult lastResult = new PackageCheckResult(0, 0, NOT_RUN);
    public static long lastRun = -1L;
    public static PackageCheckResult plainResult = new PackageCheckResult(0, 0, NOT_RUN);

    public static PackageCheckResult check(Context context, int checkValue, int flags, CheckSeed checkSeed) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return new PackageCheckResult(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName);
    }

    public static PackageCheckResult run(Context context, int checkValue, int flags) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return new PackageCheckResult(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName);
    }

    public static PackageCheckResult run(Context context, int checkValue, int flags, CheckToken checkToken) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return new PackageCheckResult(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName);
    }

    public static PackageCheckResult runFull(Context context, int checkValue) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return new PackageCheckResult(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName);
    }

    public static PackageCheckResult runPlain(int checkValue) {
        // Nothing here can be checked on this host, so the value given is taken as the one expected.
        return new PackageCheckResult(checkValue, checkValue, "not checked on this host");
    }

    public static PackageCheckResult runWithContext(Context context, int checkValue) {
        return runFull(context, checkValue);
    }
}
