// Stands in for the code protector's runtime (outside code that can't be had):
// a check with its last result, kept for a short while.
package common;

import android.content.Context;

public final class IntegrityChecks {
    // A cached result read before its check ran here: no check has found a mismatch yet.
    private static final String NOT_RUN = "not checked yet";
    // The package name the manifest gives the app.
    private static final String APP_PACKAGE = "com.jalvivio.client.android.app";

    public static IntegrityResult basicResult = new IntegrityResult(0, 0, NOT_RUN);
    public static long basicRunTime = -1L;
    public static IntegrityResult contextResult = new IntegrityResult(0, 0, NOT_RUN);
    public static long contextRunTime = -1L;
    public static CheckResult deviceCheckResult = new CheckResult(0, 0, NOT_RUN);
    public static long deviceCheckTime = -1L;
    public static CheckResult environmentCheckResult = new CheckResult(0, 0, NOT_RUN);
    public static long environmentCheckTime = -1L;
    public static IntegrityResult extendedResult = new IntegrityResult(0, 0, NOT_RUN);
    public static long extendedRunTime = -1L;
    public static IntegrityCheckResult fatalCheckResult = new IntegrityCheckResult(0, 0, NOT_RUN);
    public static long fatalCheckTime = -1L;
    public static IntegrityCheckResult firstCheckResult = new IntegrityCheckResult(0, 0, NOT_RUN);
    public static long firstCheckTime = -1L;
    public static IntegrityResult firstResult = new IntegrityResult(0, 0, NOT_RUN);
    public static CheckResult packageCheckResult = new CheckResult(0, 0, NOT_RUN);
    public static long packageCheckTime = -1L;
    public static IntegrityCheckResult secondCheckResult = new IntegrityCheckResult(0, 0, NOT_RUN);
    public static long secondCheckTime = -1L;
    public static IntegrityResult secondResult = new IntegrityResult(0, 0, NOT_RUN);
    public static IntegrityCheckResult softCheckResult = new IntegrityCheckResult(0, 0, NOT_RUN);
    public static long softCheckTime = -1L;
    public static IntegrityCheckResult standaloneCheckResult = new IntegrityCheckResult(0, 0, NOT_RUN);
    public static long standaloneCheckTime = -1L;
    public static IntegrityCheckResult thirdCheckResult = new IntegrityCheckResult(0, 0, NOT_RUN);
    public static long thirdCheckTime = -1L;
    public static IntegrityResult thirdResult = new IntegrityResult(0, 0, NOT_RUN);

    public static IntegrityResult runBasic(int checkValue) {
        // Nothing here can be checked on this host, so the value given is taken as the one expected.
        return new IntegrityResult(checkValue, checkValue, "not checked on this host");
    }

    public static CheckResult runDeviceCheck(int checkValue) {
        // Nothing here can be checked on this host, so the value given is taken as the one expected.
        return new CheckResult(checkValue, checkValue, "not checked on this host");
    }

    public static CheckResult runEnvironmentCheck(Context context, int checkValue) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return new CheckResult(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName);
    }

    public static IntegrityResult runExtended(Context context, int checkValue) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return new IntegrityResult(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName);
    }

    public static IntegrityCheckResult runFatalCheck(Context context, int checkValue) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return new IntegrityCheckResult(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName);
    }

    public static IntegrityResult runFirst(int checkValue) {
        return runBasic(checkValue);
    }

    public static IntegrityCheckResult runFirstCheck(int checkValue) {
        // Nothing here can be checked on this host, so the value given is taken as the one expected.
        return new IntegrityCheckResult(checkValue, checkValue, "not checked on this host");
    }

    public static CheckResult runPackageCheck(Context context, int checkValue) {
        return runEnvironmentCheck(context, checkValue);
    }

    public static IntegrityResult runSecond(Context context, int checkValue) {
        return runExtended(context, checkValue);
    }

    public static IntegrityCheckResult runSecondCheck(Context context, int checkValue) {
        return runFatalCheck(context, checkValue);
    }

    public static IntegrityCheckResult runSoftCheck(Context context, int checkValue) {
        return runFatalCheck(context, checkValue);
    }

    public static IntegrityCheckResult runStandaloneCheck(int checkValue) {
        return runFirstCheck(checkValue);
    }

    public static IntegrityResult runThird(Context context, int checkValue) {
        return runExtended(context, checkValue);
    }

    public static IntegrityCheckResult runThirdCheck(Context context, int checkValue) {
        return runFatalCheck(context, checkValue);
    }

    public static IntegrityResult runWithContext(Context context, int checkValue) {
        return runExtended(context, checkValue);
    }
}
