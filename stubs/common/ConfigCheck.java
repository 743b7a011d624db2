// Stands in for the code protector's runtime (outside code that can't be had):
// a check with its last result, kept for a short while; also a result: the value found and the value expected.
package common;

import android.content.Context;

public final class ConfigCheck {
    // A cached result read before its check ran here: no check has found a mismatch yet.
    private static final String NOT_RUN = "not checked yet";
    // The package name the manifest gives the app.
    private static final String APP_PACKAGE = "com.jalvivio.client.android.app";

    private final int actual;
    private final int expected;
    private final String[] details;

    public ConfigCheck(int actual, int expected, String... details) {
        this.actual = actual;
        this.expected = expected;
        this.details = details;
    }

    public static ConfigCheckResult cachedResult = new ConfigCheckResult(0, 0, NOT_RUN);
    public static long lastCheckTime = -1L;

    public static ConfigCheckResult run(Context context, int checkValue, int flags, CheckKey checkKey) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return new ConfigCheckResult(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName);
    }

    public int getActual() {
        return actual;
    }

    public int getExpected() {
        return expected;
    }
}
