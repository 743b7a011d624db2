// Stands in for the code protector's runtime (outside code that can't be had):
// a check with its last result, kept for a short while.
package common;

import android.content.Context;

public final class CodeCheck {
    // A cached result read before its check ran here: no check has found a mismatch yet.
    private static final String NOT_RUN = "not checked yet";
    // The package name the manifest gives the app.
    private static final String APP_PACKAGE = "com.jalvivio.client.android.app";

    public static CodeCheckResult contextResult = new CodeCheckResult(0, 0, NOT_RUN);
    public static long contextRunTime = -1L;
    public static CodeCheckResult readResult = new CodeCheckResult(0, 0, NOT_RUN);
    public static long readRunTime = -1L;
    public static CodeCheckResult standaloneResult = new CodeCheckResult(0, 0, NOT_RUN);
    public static long standaloneRunTime = -1L;

    public static CodeCheckResult read(Context context, int checkValue) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return new CodeCheckResult(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName);
    }

    public static CodeCheckResult runStandalone(int checkValue) {
        // Nothing here can be checked on this host, so the value given is taken as the one expected.
        return new CodeCheckResult(checkValue, checkValue, "not checked on this host");
    }

    public static CodeCheckResult runWithContext(Context context, int checkValue) {
        return read(context, checkValue);
    }
}
