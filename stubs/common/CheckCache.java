// Stands in for the code protector's runtime (outside code that can't be had):
// a check with its last result, kept for a short while.
package common;

import android.content.Context;

public final class CheckCache {
    // A cached result read before its check ran here: no check has found a mismatch yet.
    private static final String NOT_RUN = "not checked yet";
    // The package name the manifest gives the app.
    private static final String APP_PACKAGE = "com.jalvivio.client.android.app";

    public static CheckResult cachedResult = new CheckResult(0, 0, NOT_RUN);
    public static long firstCheckTime = -1L;
    public static CheckResult firstResult = new CheckResult(0, 0, NOT_RUN);
    public static long lastCheckTime = -1L;
    public static long secondCheckTime = -1L;
    public static CheckResult secondResult = new CheckResult(0, 0, NOT_RUN);
    public static long thirdCheckTime = -1L;
    public static CheckResult thirdResult = new CheckResult(0, 0, NOT_RUN);

    public static CheckResult runCheck(Context context, int checkValue, int flags) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return new CheckResult(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName);
    }

    public static CheckResult runFirstCheck(int checkValue) {
        // Nothing here can be checked on this host, so the value given is taken as the one expected.
        return new CheckResult(checkValue, checkValue, "not checked on this host");
    }

    public static CheckResult runSecondCheck(Context context, int checkValue) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return new CheckResult(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName);
    }

    public static CheckResult runThirdCheck(Context context, int checkValue) {
        return runSecondCheck(context, checkValue);
    }
}
