// Stands in for the code protector's runtime (outside code that can't be had):
// a check with its last result, kept for a short while.
package common;

import android.content.Context;

public final class StateCheckCache {
    // A cached result read before its check ran here: no check has found a mismatch yet.
    private static final String NOT_RUN = "not checked yet";
    // The package name the manifest gives the app.
    private static final String APP_PACKAGE = "com.jalvivio.client.android.app";

    public static long firstCheckTime = -1L;
    public static StateCheckResult firstResult = new StateCheckResult(0, 0, NOT_RUN);
    public static long secondCheckTime = -1L;
    public static StateCheckResult secondResult = new StateCheckResult(0, 0, NOT_RUN);
    public static long thirdCheckTime = -1L;
    public static StateCheckResult thirdResult = new StateCheckResult(0, 0, NOT_RUN);

    public static StateCheckResult computeFirst(int checkValue) {
        // Nothing here can be checked on this host, so the value given is taken as the one expected.
        return new StateCheckResult(checkValue, checkValue, "not checked on this host");
    }

    public static StateCheckResult computeSecond(Context context, int checkValue) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return new StateCheckResult(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName);
    }

    public static StateCheckResult computeThird(Context context, int checkValue) {
        return computeSecond(context, checkValue);
    }
}
