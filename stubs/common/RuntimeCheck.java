// Stands in for the code protector's runtime (outside code that can't be had):
// a check with its last result, kept for a short while.
package common;

import android.content.Context;

public final class RuntimeCheck {
    // A cached result read before its check ran here: no check has found a mismatch yet.
    private static final String NOT_RUN = "not checked yet";
    // The package name the manifest gives the app.
    private static final String APP_PACKAGE = "com.jalvivio.client.android.app";

    public static RuntimeCheckResult cachedResult = new RuntimeCheckResult(0, 0, NOT_RUN);
    public static RuntimeCheckResult firstResult = new RuntimeCheckResult(0, 0, NOT_RUN);
    public static long firstRunTime = -1L;
    public static RuntimeCheckResult lastApplicationCheckResult = new RuntimeCheckResult(0, 0, NOT_RUN);
    public static long lastApplicationCheckTime = -1L;
    public static RuntimeCheckResult lastCheckResult = new RuntimeCheckResult(0, 0, NOT_RUN);
    public static long lastCheckTime = -1L;
    public static RuntimeCheckResult lastContextCheckResult = new RuntimeCheckResult(0, 0, NOT_RUN);
    public static long lastContextCheckTime = -1L;
    public static RuntimeCheckResult lastResult = new RuntimeCheckResult(0, 0, NOT_RUN);
    public static RuntimeCheckResult secondResult = new RuntimeCheckResult(0, 0, NOT_RUN);
    public static long secondRunTime = -1L;
    public static RuntimeCheckResult thirdResult = new RuntimeCheckResult(0, 0, NOT_RUN);
    public static long thirdRunTime = -1L;

    public static RuntimeCheckResult check(Context context, int checkValue, int flags, CheckSeed checkSeed) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return new RuntimeCheckResult(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName);
    }

    public static RuntimeCheckResult run(Context context, int checkValue, int flags) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return new RuntimeCheckResult(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName);
    }

    public static RuntimeCheckResult runApplicationCheck(Context context, int checkValue) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return new RuntimeCheckResult(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName);
    }

    public static RuntimeCheckResult runCheck(int checkValue) {
        // Nothing here can be checked on this host, so the value given is taken as the one expected.
        return new RuntimeCheckResult(checkValue, checkValue, "not checked on this host");
    }

    public static RuntimeCheckResult runContextCheck(Context context, int checkValue) {
        return runApplicationCheck(context, checkValue);
    }

    public static RuntimeCheckResult runFirst(int checkValue) {
        return runCheck(checkValue);
    }

    public static RuntimeCheckResult runSecond(Context context, int checkValue) {
        return runApplicationCheck(context, checkValue);
    }

    public static RuntimeCheckResult runThird(Context context, int checkValue) {
        return runApplicationCheck(context, checkValue);
    }
}
