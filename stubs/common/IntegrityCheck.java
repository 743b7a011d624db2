// Stands in for the code protector's runtime (outside code that can't be had):
// a check with its last result, kept for a short while; its constants name the kinds of check in reports.
package common;

import android.content.Context;

public enum IntegrityCheck {
    PACKAGE, RUNTIME_SELF, RUNTIME_CONTEXT, RUNTIME_ENVIRONMENT, SIGNATURE;
    // A cached result read before its check ran here: no check has found a mismatch yet.
    private static final String NOT_RUN = "not checked yet";
    // The package name the manifest gives the app.
    private static final String APP_PACKAGE = "com.jalvivio.client.android.app";

    public static long appCheckTime = -1L;
    public static IntegrityCheckResult appResult = new IntegrityCheckResult(0, 0, NOT_RUN);
    public static long applicationCheckTime = -1L;
    public static IntegrityCheckResult applicationResult = new IntegrityCheckResult(0, 0, NOT_RUN);
    public static long basicCheckTime = -1L;
    public static IntegrityResult basicResult = new IntegrityResult(0, 0, NOT_RUN);
    public static IntegrityResult cachedResult = new IntegrityResult(0, 0, NOT_RUN);
    public static long codeCheckTime = -1L;
    public static IntegrityCheckResult codeResult = new IntegrityCheckResult(0, 0, NOT_RUN);
    public static long contextCheckTime = -1L;
    public static IntegrityCheckResult contextResult = new IntegrityCheckResult(0, 0, NOT_RUN);
    public static long extendedCheckTime = -1L;
    public static IntegrityResult extendedResult = new IntegrityResult(0, 0, NOT_RUN);
    public static long firstCheckTime = -1L;
    public static IntegrityResult firstResult = new IntegrityResult(0, 0, NOT_RUN);
    public static long lastCheckTime = -1L;
    public static IntegrityResult lastResult = new IntegrityResult(0, 0, NOT_RUN);
    public static long lastRunTime = -1L;
    public static IntegrityStatus lastStatus = new IntegrityStatus(0, 0, NOT_RUN);
    public static long quickCheckTime = -1L;
    public static IntegrityResult quickResult = new IntegrityResult(0, 0, NOT_RUN);
    public static long secondCheckTime = -1L;
    public static IntegrityResult secondResult = new IntegrityResult(0, 0, NOT_RUN);
    public static long thirdCheckTime = -1L;
    public static IntegrityResult thirdResult = new IntegrityResult(0, 0, NOT_RUN);
    public static IntegrityStatus verifyResult = new IntegrityStatus(0, 0, NOT_RUN);
    public static long verifyTime = -1L;

    public static IntegrityResult check(Context context, int checkValue, int flags) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return new IntegrityResult(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName);
    }

    public static IntegrityCheckResult checkApp(Context context, int checkValue) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return new IntegrityCheckResult(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName);
    }

    public static IntegrityCheckResult checkApplication(Context context, int checkValue) {
        return checkApp(context, checkValue);
    }

    public static IntegrityResult checkBasic(int checkValue) {
        // Nothing here can be checked on this host, so the value given is taken as the one expected.
        return new IntegrityResult(checkValue, checkValue, "not checked on this host");
    }

    public static IntegrityCheckResult checkCode(int checkValue) {
        // Nothing here can be checked on this host, so the value given is taken as the one expected.
        return new IntegrityCheckResult(checkValue, checkValue, "not checked on this host");
    }

    public static IntegrityCheckResult checkContext(Context context, int checkValue) {
        return checkApp(context, checkValue);
    }

    public static IntegrityResult checkExtended(Context context, int checkValue) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return new IntegrityResult(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName);
    }

    public static IntegrityCheckResult checkWithContext(Context context, int checkValue) {
        return checkApp(context, checkValue);
    }

    public static IntegrityCheckResult contextCheck(Context context, int checkValue) {
        return checkApp(context, checkValue);
    }

    public static IntegrityResult quickCheck(int checkValue) {
        return checkBasic(checkValue);
    }

    public static IntegrityResult run(Context context, int checkValue, int flags) {
        return check(context, checkValue, flags);
    }

    public static IntegrityResult run(Context context, int checkValue, int flags, IntegritySeed integritySeed) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return new IntegrityResult(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName);
    }

    public static IntegrityResult runFirstCheck(int checkValue) {
        return checkBasic(checkValue);
    }

    public static IntegrityResult runSecondCheck(Context context, int checkValue) {
        return checkExtended(context, checkValue);
    }

    public static IntegrityResult runThirdCheck(Context context, int checkValue) {
        return checkExtended(context, checkValue);
    }

    public static IntegrityStatus verify(Context context, int checkValue) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return new IntegrityStatus(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName);
    }

    public static IntegrityStatus verify(Context context, int checkValue, int flags, CheckSeed checkSeed) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return new IntegrityStatus(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName);
    }
}
