// Stands in for the code protector's runtime (outside code that can't be had):
// a check with its last result, kept for a short while.
package common;

import android.content.Context;

public final class DomainCheck {
    // A cached result read before its check ran here: no check has found a mismatch yet.
    private static final String NOT_RUN = "not checked yet";
    // The package name the manifest gives the app.
    private static final String APP_PACKAGE = "com.jalvivio.client.android.app";

    public static long primaryCheckTime = -1L;
    public static DomainCheckResult primaryResult = new DomainCheckResult(0, 0, NOT_RUN);
    public static long secondaryCheckTime = -1L;
    public static DomainCheckResult secondaryResult = new DomainCheckResult(0, 0, NOT_RUN);
    public static long tertiaryCheckTime = -1L;
    public static DomainCheckResult tertiaryResult = new DomainCheckResult(0, 0, NOT_RUN);

    public static DomainCheckResult checkPrimary(int checkValue) {
        // Nothing here can be checked on this host, so the value given is taken as the one expected.
        return new DomainCheckResult(checkValue, checkValue, "not checked on this host");
    }

    public static DomainCheckResult checkSecondary(Context context, int checkValue) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return new DomainCheckResult(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName);
    }

    public static DomainCheckResult checkTertiary(Context context, int checkValue) {
        return checkSecondary(context, checkValue);
    }
}
