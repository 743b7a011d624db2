// Stands in for the code protector's runtime (outside code that can't be had):
// a check with its last result, kept for a short while.
package common;

import android.content.Context;

public final class SignatureCheck {
    // A cached result read before its check ran here: no check has found a mismatch yet.
    private static final String NOT_RUN = "not checked yet";
    // The package name the manifest gives the app.
    private static final String APP_PACKAGE = "com.jalvivio.client.android.app";

    public static SignatureResult cachedResult = new SignatureResult(0, 0, NOT_RUN);
    public static long lastCheckTime = -1L;
    public static SignatureResult lastResult = new SignatureResult(0, 0, NOT_RUN);
    public static long lastRun = -1L;
    public static SignatureResult lastStatus = new SignatureResult(0, 0, NOT_RUN);

    public static SignatureResult check(Context context, int checkValue, int flags) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return new SignatureResult(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName);
    }

    public static SignatureResult check(Context context, int checkValue, int flags, CheckKey checkKey) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return new SignatureResult(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName);
    }

    public static SignatureResult run(Context context, int checkValue, int flags) {
        return check(context, checkValue, flags);
    }

    public static SignatureResult run(Context context, int checkValue, int flags, CheckSeed checkSeed) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return new SignatureResult(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName);
    }

    public static SignatureResult verify(Context context, int checkValue, int flags) {
        return check(context, checkValue, flags);
    }

    public static SignatureResult verify(Context context, int checkValue, int flags, ExpectedHash expectedHash) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return new SignatureResult(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName);
    }
}
