// Stands in for the code protector's runtime (outside code that can't be had):
// a check with its last result, kept for a short while.
package common;

import android.content.Context;

public final class DiscardCache {
    // A cached result read before its check ran here: no check has found a mismatch yet.
    private static final String NOT_RUN = "not checked yet";
    // The package name the manifest gives the app.
    private static final String APP_PACKAGE = "com.jalvivio.client.android.app";

    public static long codeCheckTime = -1L;
    public static CheckResult codeResult = new CheckResult(0, 0, NOT_RUN);
    public static long contextCheckTime = -1L;
    public static CheckResult contextResult = new CheckResult(0, 0, NOT_RUN);
    public static long environmentCheckTime = -1L;
    public static CheckResult environmentResult = new CheckResult(0, 0, NOT_RUN);

    public static CheckResult checkCode(int checkValue) {
        // Nothing here can be checked on this host, so the value given is taken as the one expected.
        return new CheckResult(checkValue, checkValue, "not checked on this host");
    }

    public static CheckResult checkContext(Context context, int checkValue) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return new CheckResult(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName);
    }

    public static CheckResult checkEnvironment(Context context, int checkValue) {
        return checkContext(context, checkValue);
    }
}
