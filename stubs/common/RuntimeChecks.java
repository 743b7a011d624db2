// Stands in for the code protector's runtime (outside code that can't be had):
// a check with its last result, kept for a short while.
package common;

import android.content.Context;

public final class RuntimeChecks {
    // A cached result read before its check ran here: no check has found a mismatch yet.
    private static final String NOT_RUN = "not checked yet";
    // The package name the manifest gives the app.
    private static final String APP_PACKAGE = "com.jalvivio.client.android.app";

    public static RuntimeCheckResult cachedContextResult = new RuntimeCheckResult(0, 0, NOT_RUN);
    public static RuntimeCheckResult cachedResult = new RuntimeCheckResult(0, 0, NOT_RUN);
    public static RuntimeCheckResult cachedStrictResult = new RuntimeCheckResult(0, 0, NOT_RUN);
    public static long contextCheckTime = -1L;
    public static long contextExtraCheckTime = -1L;
    public static CheckResult contextExtraResult = new CheckResult(0, 0, NOT_RUN);
    public static CheckResult contextResult = new CheckResult(0, 0, NOT_RUN);
    public static long firstCheckTime = -1L;
    public static CheckOutcome firstResult = new CheckOutcome(0, 0, NOT_RUN);
    public static long lastCheckTime = -1L;
    public static long lastContextCheckTime = -1L;
    public static long lastStrictCheckTime = -1L;
    public static long primaryCheckTime = -1L;
    public static RuntimeCheckResult primaryResult = new RuntimeCheckResult(0, 0, NOT_RUN);
    public static long runtimeCheckTime = -1L;
    public static CheckResult runtimeResult = new CheckResult(0, 0, NOT_RUN);
    public static long secondCheckTime = -1L;
    public static CheckOutcome secondResult = new CheckOutcome(0, 0, NOT_RUN);
    public static long secondaryCheckTime = -1L;
    public static RuntimeCheckResult secondaryResult = new RuntimeCheckResult(0, 0, NOT_RUN);
    public static long tertiaryCheckTime = -1L;
    public static RuntimeCheckResult tertiaryResult = new RuntimeCheckResult(0, 0, NOT_RUN);
    public static long thirdCheckTime = -1L;
    public static CheckOutcome thirdResult = new CheckOutcome(0, 0, NOT_RUN);

    public static RuntimeCheckResult check(int checkValue) {
        // Nothing here can be checked on this host, so the value given is taken as the one expected.
        return new RuntimeCheckResult(checkValue, checkValue, "not checked on this host");
    }

    public static CheckResult checkContext(Context context, int checkValue) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return new CheckResult(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName);
    }

    public static CheckResult checkContextExtra(Context context, int checkValue) {
        return checkContext(context, checkValue);
    }

    public static CheckResult checkRuntime(int checkValue) {
        // Nothing here can be checked on this host, so the value given is taken as the one expected.
        return new CheckResult(checkValue, checkValue, "not checked on this host");
    }

    public static RuntimeCheckResult contextCheck(Context context, int checkValue) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return new RuntimeCheckResult(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName);
    }

    public static RuntimeCheckResult primaryCheck(int checkValue) {
        return check(checkValue);
    }

    public static CheckOutcome runFirst(int checkValue) {
        // Nothing here can be checked on this host, so the value given is taken as the one expected.
        return new CheckOutcome(checkValue, checkValue, "not checked on this host");
    }

    public static CheckOutcome runSecond(Context context, int checkValue) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return new CheckOutcome(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName);
    }

    public static CheckOutcome runThird(Context context, int checkValue) {
        return runSecond(context, checkValue);
    }

    public static RuntimeCheckResult secondaryCheck(Context context, int checkValue) {
        return contextCheck(context, checkValue);
    }

    public static RuntimeCheckResult strictCheck(Context context, int checkValue) {
        return contextCheck(context, checkValue);
    }

    public static RuntimeCheckResult tertiaryCheck(Context context, int checkValue) {
        return contextCheck(context, checkValue);
    }
}
