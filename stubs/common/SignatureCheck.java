// Stands in for the code protector's runtime (outside code that can't be had):
// a check with its last result, kept for a short while.
package common;

import android.content.Context;

public final class SignatureCheck {
    // The package name the manifest gives the app.
    private static final String APP_PACKAGE = "com.jalvivio.client.android.app";

    public static SignatureResult cachedResult;
    public static long lastCheckTime = -1L;
    public static SignatureResult lastResult;
    public static long lastRun = -1L;
    public static SignatureResult lastStatus;

    public static SignatureResult check(Context context, int value1, int value2) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return new SignatureResult(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName);
    }

    public static SignatureResult check(Context context, int value1, int value2, CheckKey checkKey3) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return new SignatureResult(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName);
    }

    public static SignatureResult run(Context context, int value1, int value2) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return new SignatureResult(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName);
    }

    public static SignatureResult run(Context context, int value1, int value2, CheckSeed checkSeed3) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return new SignatureResult(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName);
    }

    public static SignatureResult verify(Context context, int value1, int value2) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return new SignatureResult(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName);
    }

    public static SignatureResult verify(Context context, int value1, int value2, ExpectedHash expectedHash3) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return new SignatureResult(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName);
    }
}
