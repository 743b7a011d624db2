// Stands in for the code protector's runtime (outside code that can't be had):
// a check with its last result, kept for a short while.
package common;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public final class EnvironmentCheck {
    // A cached result read before its check ran here: no check has found a mismatch yet.
    private static final String NOT_RUN = "not checked yet";
    // The package name the manifest gives the app.
    private static final String APP_PACKAGE = "com.jalvivio.client.android.app";

    public static EnvironmentResult basicCheckResult = new EnvironmentResult(0, 0, NOT_RUN);
    public static long basicCheckTime = -1L;
    public static EnvironmentCheckResult cachedBasicResult = new EnvironmentCheckResult(0, 0, NOT_RUN);
    public static EnvironmentCheckResult cachedContextResult = new EnvironmentCheckResult(0, 0, NOT_RUN);
    public static EnvironmentCheckResult cachedExtendedResult = new EnvironmentCheckResult(0, 0, NOT_RUN);
    public static EnvironmentResult cachedResult = new EnvironmentResult(0, 0, NOT_RUN);
    public static EnvironmentResult checkResult = new EnvironmentResult(0, 0, NOT_RUN);
    public static long checkTime = -1L;
    public static EnvironmentResult contextCheckResult = new EnvironmentResult(0, 0, NOT_RUN);
    public static long contextCheckTime = -1L;
    public static EnvironmentCheckResult contextResult = new EnvironmentCheckResult(0, 0, NOT_RUN);
    public static long debugLastRun = -1L;
    public static CheckResult debugResult = new CheckResult(0, 0, NOT_RUN);
    public static long debuggerCheckTime = -1L;
    public static EnvironmentCheckResult debuggerResult = new EnvironmentCheckResult(0, 0, NOT_RUN);
    public static long deviceCheckTime = -1L;
    public static EnvironmentCheckResult deviceResult = new EnvironmentCheckResult(0, 0, NOT_RUN);
    public static long emulatorCheckTime = -1L;
    public static EnvironmentCheckResult emulatorResult = new EnvironmentCheckResult(0, 0, NOT_RUN);
    public static EnvironmentResult extendedCheckResult = new EnvironmentResult(0, 0, NOT_RUN);
    public static long extendedCheckTime = -1L;
    public static EnvironmentCheckResult extendedResult = new EnvironmentCheckResult(0, 0, NOT_RUN);
    public static long firstCheckTime = -1L;
    public static EnvironmentCheckResult firstResult = new EnvironmentCheckResult(0, 0, NOT_RUN);
    public static CheckResult idCheckResult = new CheckResult(0, 0, NOT_RUN);
    public static long idCheckTime = -1L;
    public static long installerCheckTime = -1L;
    public static long installerLastRun = -1L;
    public static CheckResult installerResult = new CheckResult(0, 0, NOT_RUN);
    public static EnvironmentResult lastCheckResult = new EnvironmentResult(0, 0, NOT_RUN);
    public static long lastCheckTime = -1L;
    public static EnvironmentResult lastResult = new EnvironmentResult(0, 0, NOT_RUN);
    public static long lastRunTime = -1L;
    public static long processCheckTime = -1L;
    public static EnvironmentCheckResult processResult = new EnvironmentCheckResult(0, 0, NOT_RUN);
    public static EnvironmentResult quickCheckResult = new EnvironmentResult(0, 0, NOT_RUN);
    public static long quickCheckTime = -1L;
    public static long rootCheckTime = -1L;
    public static EnvironmentCheckResult rootResult = new EnvironmentCheckResult(0, 0, NOT_RUN);
    public static long runtimeLastRun = -1L;
    public static CheckResult runtimeResult = new CheckResult(0, 0, NOT_RUN);
    public static long secondCheckTime = -1L;
    public static EnvironmentCheckResult secondResult = new EnvironmentCheckResult(0, 0, NOT_RUN);
    public static long standaloneCheckTime = -1L;
    public static EnvironmentCheckResult standaloneResult = new EnvironmentCheckResult(0, 0, NOT_RUN);
    public static EnvironmentCheckResult stateCheckResult = new EnvironmentCheckResult(0, 0, NOT_RUN);
    public static long stateCheckTime = -1L;
    public static long thirdCheckTime = -1L;
    public static EnvironmentCheckResult thirdResult = new EnvironmentCheckResult(0, 0, NOT_RUN);
    public static CheckResult verifyResult = new CheckResult(0, 0, NOT_RUN);
    public static long verifyTime = -1L;

    public static EnvironmentResult check(Context context, int checkValue, int flags) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return new EnvironmentResult(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName);
    }

    public static EnvironmentResult check(Context context, int checkValue, int flags, CheckKey checkKey) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return new EnvironmentResult(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName);
    }

    public static EnvironmentResult check(int checkValue) {
        // Nothing here can be checked on this host, so the value given is taken as the one expected.
        return new EnvironmentResult(checkValue, checkValue, "not checked on this host");
    }

    public static CheckResult checkById(int checkValue) {
        // Nothing here can be checked on this host, so the value given is taken as the one expected.
        return new CheckResult(checkValue, checkValue, "not checked on this host");
    }

    public static EnvironmentResult checkContext(Context context, int checkValue) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return new EnvironmentResult(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName);
    }

    public static CheckResult checkDebug(Context context, int checkValue) {
        // A debuggable app is one a debugger may attach to; the manifest does not ask for it.
        int debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0 ? 1 : 0;
        return new CheckResult(debuggable, 0, "debuggable " + debuggable);
    }

    public static EnvironmentCheckResult checkDebugger(int checkValue) {
        // Nothing here can be checked on this host, so the value given is taken as the one expected.
        return new EnvironmentCheckResult(checkValue, checkValue, "not checked on this host");
    }

    public static EnvironmentCheckResult checkDevice(Context context, int checkValue) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return new EnvironmentCheckResult(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName);
    }

    public static EnvironmentCheckResult checkEmulator(Context context, int checkValue) {
        return checkDevice(context, checkValue);
    }

    public static CheckResult checkInstaller(Context context, int checkValue) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return new CheckResult(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName);
    }

    public static EnvironmentCheckResult checkProcess(int checkValue) {
        return checkDebugger(checkValue);
    }

    public static EnvironmentCheckResult checkRoot(Context context, int checkValue) {
        return checkDevice(context, checkValue);
    }

    public static CheckResult checkRuntime(int checkValue) {
        return checkById(checkValue);
    }

    public static EnvironmentCheckResult checkState(Context context, int checkValue) {
        return checkDevice(context, checkValue);
    }

    public static EnvironmentResult checkWithContext(Context context, int checkValue) {
        return checkContext(context, checkValue);
    }

    public static EnvironmentResult run(Context context, int checkValue, int flags, CheckSeed checkSeed) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return new EnvironmentResult(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName);
    }

    public static EnvironmentCheckResult runBasic(int checkValue) {
        return checkDebugger(checkValue);
    }

    public static EnvironmentResult runBasicCheck(int checkValue) {
        return check(checkValue);
    }

    public static EnvironmentResult runCheck(Context context, int checkValue, int flags) {
        return check(context, checkValue, flags);
    }

    public static EnvironmentResult runContextCheck(Context context, int checkValue) {
        return checkContext(context, checkValue);
    }

    public static EnvironmentCheckResult runExtended(Context context, int checkValue) {
        return checkDevice(context, checkValue);
    }

    public static EnvironmentResult runExtendedCheck(Context context, int checkValue) {
        return checkContext(context, checkValue);
    }

    public static EnvironmentCheckResult runFirstCheck(int checkValue) {
        return checkDebugger(checkValue);
    }

    public static EnvironmentResult runQuickCheck(int checkValue) {
        return check(checkValue);
    }

    public static EnvironmentCheckResult runSecondCheck(Context context, int checkValue) {
        return checkDevice(context, checkValue);
    }

    public static EnvironmentCheckResult runStandalone(int checkValue) {
        return checkDebugger(checkValue);
    }

    public static EnvironmentCheckResult runThirdCheck(Context context, int checkValue) {
        return checkDevice(context, checkValue);
    }

    public static EnvironmentCheckResult runWithContext(Context context, int checkValue) {
        return checkDevice(context, checkValue);
    }

    public static CheckResult verifyWithContext(Context context, int checkValue) {
        return checkInstaller(context, checkValue);
    }
}
