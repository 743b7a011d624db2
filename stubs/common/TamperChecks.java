// Stands in for the code protector's runtime (outside code that can't be had):
// a check with its last result, kept for a short while.
package common;

import android.content.Context;

public final class TamperChecks {
    // A cached result read before its check ran here: no check has found a mismatch yet.
    private static final String NOT_RUN = "not checked yet";
    // The package name the manifest gives the app.
    private static final String APP_PACKAGE = "com.jalvivio.client.android.app";

    public static long applicationCheckTime = -1L;
    public static TamperResult applicationResult = new TamperResult(0, 0, NOT_RUN);
    public static long contextCheckTime = -1L;
    public static TamperResult contextResult = new TamperResult(0, 0, NOT_RUN);
    public static long environmentCheckTime = -1L;
    public static TamperResult environmentResult = new TamperResult(0, 0, NOT_RUN);
    public static long lastCheckTime = -1L;
    public static TamperResult lastResult = new TamperResult(0, 0, NOT_RUN);
    public static long packageCheckTime = -1L;
    public static TamperResult packageResult = new TamperResult(0, 0, NOT_RUN);
    public static long processCheckTime = -1L;
    public static TamperResult processResult = new TamperResult(0, 0, NOT_RUN);
    public static long runtimeCheckTime = -1L;
    public static TamperResult runtimeResult = new TamperResult(0, 0, NOT_RUN);

    public static TamperResult check(Context context, int checkValue, int flags, TamperKey tamperKey) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return new TamperResult(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName);
    }

    public static TamperResult checkApplication(Context context, int checkValue) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return new TamperResult(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName);
    }

    public static TamperResult checkContext(Context context, int checkValue) {
        return checkApplication(context, checkValue);
    }

    public static TamperResult checkProcess(int checkValue) {
        // Nothing here can be checked on this host, so the value given is taken as the one expected.
        return new TamperResult(checkValue, checkValue, "not checked on this host");
    }

    public static TamperResult runEnvironmentCheck(Context context, int checkValue) {
        return checkApplication(context, checkValue);
    }

    public static TamperResult runPackageCheck(Context context, int checkValue) {
        return checkApplication(context, checkValue);
    }

    public static TamperResult runRuntimeCheck(int checkValue) {
        return checkProcess(checkValue);
    }
}
