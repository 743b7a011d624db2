// Stands in for the code protector's runtime (outside code that can't be had):
// a check with its last result, kept for a short while.
package common;

import android.content.Context;

public final class SecondaryChecks {
    // A cached result read before its check ran here: no check has found a mismatch yet.
    private static final String NOT_RUN = "not checked yet";
    // The package name the manifest gives the app.
    private static final String APP_PACKAGE = "com.jalvivio.client.android.app";

    public static CheckOutcome contextCheckResult = new CheckOutcome(0, 0, NOT_RUN);
    public static long contextCheckTime = -1L;
    public static CheckOutcome deepCheckResult = new CheckOutcome(0, 0, NOT_RUN);
    public static long deepCheckTime = -1L;
    public static CheckOutcome quickCheckResult = new CheckOutcome(0, 0, NOT_RUN);
    public static long quickCheckTime = -1L;

    public static CheckOutcome contextCheck(Context context, int checkValue) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return new CheckOutcome(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName);
    }

    public static CheckOutcome deepCheck(Context context, int checkValue) {
        return contextCheck(context, checkValue);
    }

    public static CheckOutcome quickCheck(int checkValue) {
        // Nothing here can be checked on this host, so the value given is taken as the one expected.
        return new CheckOutcome(checkValue, checkValue, "not checked on this host");
    }
}
