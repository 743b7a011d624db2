// Stands in for the code protector's runtime (outside code that can't be had):
// a check with its last result, kept for a short while.
package common;

import android.content.Context;

public final class MeasurementCache {
    // A cached result read before its check ran here: no check has found a mismatch yet.
    private static final String NOT_RUN = "not checked yet";
    // The package name the manifest gives the app.
    private static final String APP_PACKAGE = "com.jalvivio.client.android.app";

    public static long firstCheckTime = -1L;
    public static Measurement firstResult = new Measurement(0, 0, NOT_RUN);
    public static long secondCheckTime = -1L;
    public static Measurement secondResult = new Measurement(0, 0, NOT_RUN);
    public static long thirdCheckTime = -1L;
    public static Measurement thirdResult = new Measurement(0, 0, NOT_RUN);

    public static Measurement checkFirst(int checkValue) {
        // Nothing here can be checked on this host, so the value given is taken as the one expected.
        return new Measurement(checkValue, checkValue, "not checked on this host");
    }

    public static Measurement checkSecond(Context context, int checkValue) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return new Measurement(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName);
    }

    public static Measurement checkThird(Context context, int checkValue) {
        return checkSecond(context, checkValue);
    }
}
