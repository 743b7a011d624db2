// Stands in for the code protector's runtime (outside code that can't be had):
// a check with its last result, kept for a short while.
package common;

import android.content.Context;

public final class IntegrityCheckCache {
    // A cached result read before its check ran here: no check has found a mismatch yet.
    private static final String NOT_RUN = "not checked yet";
    // The package name the manifest gives the app.
    private static final String APP_PACKAGE = "com.jalvivio.client.android.app";

    public static long firstCheckTime = -1L;
    public static IntegrityResult firstResult = new IntegrityResult(0, 0, NOT_RUN);
    public static long secondCheckTime = -1L;
    public static IntegrityResult secondResult = new IntegrityResult(0, 0, NOT_RUN);
    public static long thirdCheckTime = -1L;
    public static IntegrityResult thirdResult = new IntegrityResult(0, 0, NOT_RUN);

    public static IntegrityResult runFirstCheck(int checkValue) {
        // Nothing here can be checked on this host, so the value given is taken as the one expected.
        return new IntegrityResult(checkValue, checkValue, "not checked on this host");
    }

    public static IntegrityResult runSecondCheck(Context context, int checkValue) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return new IntegrityResult(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName);
    }

    public static IntegrityResult runThirdCheck(Context context, int checkValue) {
        return runSecondCheck(context, checkValue);
    }
}
