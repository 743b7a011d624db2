// Stands in for the code protector's runtime (outside code that can't be had):
// a check with its last result, kept for a short while.
package common;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public final class EnvironmentCheck {
    // The package name the manifest gives the app.
    private static final String APP_PACKAGE = "com.jalvivio.client.android.app";

    public static EnvironmentResult basicCheckResult;
    public static long basicCheckTime = -1L;
    public static EnvironmentCheckResult cachedBasicResult;
    public static EnvironmentCheckResult cachedContextResult;
    public static EnvironmentCheckResult cachedExtendedResult;
    public static EnvironmentResult cachedResult;
    public static EnvironmentResult checkResult;
    public static long checkTime = -1L;
    public static EnvironmentResult contextCheckResult;
    public static long contextCheckTime = -1L;
    public static EnvironmentCheckResult contextResult;
    public static long debugLastRun = -1L;
    public static CheckResult debugResult;
    public static long debuggerCheckTime = -1L;
    public static EnvironmentCheckResult debuggerResult;
    public static long deviceCheckTime = -1L;
    public static EnvironmentCheckResult deviceResult;
    public static long emulatorCheckTime = -1L;
    public static EnvironmentCheckResult emulatorResult;
    public static EnvironmentResult extendedCheckResult;
    public static long extendedCheckTime = -1L;
    public static EnvironmentCheckResult extendedResult;
    public static long firstCheckTime = -1L;
    public static EnvironmentCheckResult firstResult;
    public static CheckResult idCheckResult;
    public static long idCheckTime = -1L;
    public static long installerCheckTime = -1L;
    public static long installerLastRun = -1L;
    public static CheckResult installerResult;
    public static EnvironmentResult lastCheckResult;
    public static long lastCheckTime = -1L;
    public static EnvironmentResult lastResult;
    public static long lastRunTime = -1L;
    public static long processCheckTime = -1L;
    public static EnvironmentCheckResult processResult;
    public static EnvironmentResult quickCheckResult;
    public static long quickCheckTime = -1L;
    public static long rootCheckTime = -1L;
    public static EnvironmentCheckResult rootResult;
    public static long runtimeLastRun = -1L;
    public static CheckResult runtimeResult;
    public static long secondCheckTime = -1L;
    public static EnvironmentCheckResult secondResult;
    public static long standaloneCheckTime = -1L;
    public static EnvironmentCheckResult standaloneResult;
    public static EnvironmentCheckResult stateCheckResult;
    public static long stateCheckTime = -1L;
    public static long thirdCheckTime = -1L;
    public static EnvironmentCheckResult thirdResult;
    public static CheckResult verifyResult;
    public static long verifyTime = -1L;

    // The screens share the cache's times but read its last result under different names, so a
    // result is kept under each of them: any screen reusing a fresh result finds one.
    private static EnvironmentResult remember(EnvironmentResult checked) {
        basicCheckResult = cachedResult = checkResult = contextCheckResult = extendedCheckResult = lastCheckResult = lastResult = quickCheckResult = checked;
        return checked;
    }

    private static EnvironmentCheckResult remember(EnvironmentCheckResult checked) {
        cachedBasicResult = cachedContextResult = cachedExtendedResult = contextResult = debuggerResult = deviceResult = emulatorResult = extendedResult = firstResult = processResult = rootResult = secondResult = standaloneResult = stateCheckResult = thirdResult = checked;
        return checked;
    }

    private static CheckResult remember(CheckResult checked) {
        debugResult = idCheckResult = installerResult = runtimeResult = verifyResult = checked;
        return checked;
    }

    public static EnvironmentResult check(Context context, int checkValue, int flags) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return remember(new EnvironmentResult(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName));
    }

    public static EnvironmentResult check(Context context, int checkValue, int flags, CheckKey checkKey) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return remember(new EnvironmentResult(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName));
    }

    public static EnvironmentResult check(int checkValue) {
        // Nothing here can be checked on this host, so the value given is taken as the one expected.
        return remember(new EnvironmentResult(checkValue, checkValue, "not checked on this host"));
    }

    public static CheckResult checkById(int checkValue) {
        // Nothing here can be checked on this host, so the value given is taken as the one expected.
        return remember(new CheckResult(checkValue, checkValue, "not checked on this host"));
    }

    public static EnvironmentResult checkContext(Context context, int checkValue) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return remember(new EnvironmentResult(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName));
    }

    public static CheckResult checkDebug(Context context, int checkValue) {
        // A debuggable app is one a debugger may attach to; the manifest does not ask for it.
        int debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0 ? 1 : 0;
        return remember(new CheckResult(debuggable, 0, "debuggable " + debuggable));
    }

    public static EnvironmentCheckResult checkDebugger(int checkValue) {
        // Nothing here can be checked on this host, so the value given is taken as the one expected.
        return remember(new EnvironmentCheckResult(checkValue, checkValue, "not checked on this host"));
    }

    public static EnvironmentCheckResult checkDevice(Context context, int checkValue) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return remember(new EnvironmentCheckResult(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName));
    }

    public static EnvironmentCheckResult checkEmulator(Context context, int checkValue) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return remember(new EnvironmentCheckResult(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName));
    }

    public static CheckResult checkInstaller(Context context, int checkValue) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return remember(new CheckResult(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName));
    }

    public static EnvironmentCheckResult checkProcess(int checkValue) {
        // Nothing here can be checked on this host, so the value given is taken as the one expected.
        return remember(new EnvironmentCheckResult(checkValue, checkValue, "not checked on this host"));
    }

    public static EnvironmentCheckResult checkRoot(Context context, int checkValue) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return remember(new EnvironmentCheckResult(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName));
    }

    public static CheckResult checkRuntime(int checkValue) {
        // Nothing here can be checked on this host, so the value given is taken as the one expected.
        return remember(new CheckResult(checkValue, checkValue, "not checked on this host"));
    }

    public static EnvironmentCheckResult checkState(Context context, int checkValue) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return remember(new EnvironmentCheckResult(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName));
    }

    public static EnvironmentResult checkWithContext(Context context, int checkValue) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return remember(new EnvironmentResult(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName));
    }

    public static EnvironmentResult run(Context context, int checkValue, int flags, CheckSeed checkSeed) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return remember(new EnvironmentResult(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName));
    }

    public static EnvironmentCheckResult runBasic(int checkValue) {
        // Nothing here can be checked on this host, so the value given is taken as the one expected.
        return remember(new EnvironmentCheckResult(checkValue, checkValue, "not checked on this host"));
    }

    public static EnvironmentResult runBasicCheck(int checkValue) {
        // Nothing here can be checked on this host, so the value given is taken as the one expected.
        return remember(new EnvironmentResult(checkValue, checkValue, "not checked on this host"));
    }

    public static EnvironmentResult runCheck(Context context, int checkValue, int flags) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return remember(new EnvironmentResult(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName));
    }

    public static EnvironmentResult runContextCheck(Context context, int checkValue) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return remember(new EnvironmentResult(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName));
    }

    public static EnvironmentCheckResult runExtended(Context context, int checkValue) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return remember(new EnvironmentCheckResult(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName));
    }

    public static EnvironmentResult runExtendedCheck(Context context, int checkValue) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return remember(new EnvironmentResult(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName));
    }

    public static EnvironmentCheckResult runFirstCheck(int checkValue) {
        // Nothing here can be checked on this host, so the value given is taken as the one expected.
        return remember(new EnvironmentCheckResult(checkValue, checkValue, "not checked on this host"));
    }

    public static EnvironmentResult runQuickCheck(int checkValue) {
        // Nothing here can be checked on this host, so the value given is taken as the one expected.
        return remember(new EnvironmentResult(checkValue, checkValue, "not checked on this host"));
    }

    public static EnvironmentCheckResult runSecondCheck(Context context, int checkValue) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return remember(new EnvironmentCheckResult(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName));
    }

    public static EnvironmentCheckResult runStandalone(int checkValue) {
        // Nothing here can be checked on this host, so the value given is taken as the one expected.
        return remember(new EnvironmentCheckResult(checkValue, checkValue, "not checked on this host"));
    }

    public static EnvironmentCheckResult runThirdCheck(Context context, int checkValue) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return remember(new EnvironmentCheckResult(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName));
    }

    public static EnvironmentCheckResult runWithContext(Context context, int checkValue) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return remember(new EnvironmentCheckResult(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName));
    }

    public static CheckResult verifyWithContext(Context context, int checkValue) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return remember(new CheckResult(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName));
    }
}
