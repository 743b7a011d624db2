// Stands in for the code protector's runtime (outside code that can't be had):
// a check with its last result, kept for a short while.
package common;

import android.content.Context;

public final class TamperCheck {
    // A cached result read before its check ran here: no check has found a mismatch yet.
    private static final String NOT_RUN = "not checked yet";
    // The package name the manifest gives the app.
    private static final String APP_PACKAGE = "com.jalvivio.client.android.app";

    public static TamperCheckResult cached = new TamperCheckResult(0, 0, NOT_RUN);
    public static TamperResult cachedPackage = new TamperResult(0, 0, NOT_RUN);
    public static TamperCheckResult cachedResult = new TamperCheckResult(0, 0, NOT_RUN);
    public static TamperResult cachedRuntime = new TamperResult(0, 0, NOT_RUN);
    public static long checkTime = -1L;
    public static TamperResult contextCheckResult = new TamperResult(0, 0, NOT_RUN);
    public static long contextCheckTime = -1L;
    public static TamperCheckResult lastCheckResult = new TamperCheckResult(0, 0, NOT_RUN);
    public static long lastCheckTime = -1L;
    public static TamperCheckResult lastContextCheckResult = new TamperCheckResult(0, 0, NOT_RUN);
    public static long lastContextCheckTime = -1L;
    public static long lastPackageTime = -1L;
    public static TamperCheckResult lastResult = new TamperCheckResult(0, 0, NOT_RUN);
    public static long lastRunTime = -1L;
    public static long lastRuntimeTime = -1L;
    public static long lastTime = -1L;
    public static TamperCheckResult lastVerifyResult = new TamperCheckResult(0, 0, NOT_RUN);
    public static long lastVerifyTime = -1L;
    public static TamperResult valueCheckResult = new TamperResult(0, 0, NOT_RUN);
    public static long valueCheckTime = -1L;
    public static TamperResult verifyCheckResult = new TamperResult(0, 0, NOT_RUN);
    public static long verifyCheckTime = -1L;

    public static TamperCheckResult check(int checkValue) {
        // Nothing here can be checked on this host, so the value given is taken as the one expected.
        return new TamperCheckResult(checkValue, checkValue, "not checked on this host");
    }

    public static TamperCheckResult checkContext(Context context, int checkValue) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return new TamperCheckResult(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName);
    }

    public static TamperResult checkWithContext(Context context, int checkValue) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return new TamperResult(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName);
    }

    public static TamperResult checkWithValue(int checkValue) {
        // Nothing here can be checked on this host, so the value given is taken as the one expected.
        return new TamperResult(checkValue, checkValue, "not checked on this host");
    }

    public static TamperCheckResult run(Context context, int checkValue, int flags) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return new TamperCheckResult(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName);
    }

    public static TamperCheckResult run(Context context, int checkValue, int flags, CheckKey checkKey) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return new TamperCheckResult(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName);
    }

    public static TamperCheckResult run(Context context, int checkValue, int flags, CheckToken checkToken) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return new TamperCheckResult(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName);
    }

    public static TamperCheckResult run(int checkValue) {
        return check(checkValue);
    }

    public static TamperResult runPackage(Context context, int checkValue) {
        return checkWithContext(context, checkValue);
    }

    public static TamperResult runRuntime(Context context, int checkValue) {
        return checkWithContext(context, checkValue);
    }

    public static TamperCheckResult verifyContext(Context context, int checkValue) {
        return checkContext(context, checkValue);
    }

    public static TamperResult verifyWithContext(Context context, int checkValue) {
        return checkWithContext(context, checkValue);
    }
}
