// Stands in for the code protector's runtime (outside code that can't be had):
// a check with its last result, kept for a short while.
package common;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public final class EnvironmentChecks {
    // A cached result read before its check ran here: no check has found a mismatch yet.
    private static final String NOT_RUN = "not checked yet";
    // The package name the manifest gives the app.
    private static final String APP_PACKAGE = "com.jalvivio.client.android.app";

    public static long applicationCheckTime = -1L;
    public static CheckStatus applicationStatus = new CheckStatus(0, 0, NOT_RUN);
    public static long contextCheckTime = -1L;
    public static CheckStatus contextStatus = new CheckStatus(0, 0, NOT_RUN);
    public static long debuggableCheckTime = -1L;
    public static EnvironmentResult debuggableResult = new EnvironmentResult(0, 0, NOT_RUN);
    public static long debuggerCheckTime = -1L;
    public static EnvironmentResult debuggerResult = new EnvironmentResult(0, 0, NOT_RUN);
    public static long deviceCheckTime = -1L;
    public static EnvironmentCheckResult deviceResult = new EnvironmentCheckResult(0, 0, NOT_RUN);
    public static long emulatorCheckTime = -1L;
    public static EnvironmentResult emulatorResult = new EnvironmentResult(0, 0, NOT_RUN);
    public static long environmentCheckTime = -1L;
    public static EnvironmentCheckResult environmentResult = new EnvironmentCheckResult(0, 0, NOT_RUN);
    public static long runtimeCheckTime = -1L;
    public static EnvironmentCheckResult runtimeResult = new EnvironmentCheckResult(0, 0, NOT_RUN);
    public static EnvironmentCheckResult runtimeStatus = new EnvironmentCheckResult(0, 0, NOT_RUN);

    public static CheckStatus checkApplication(Context context, int checkValue) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return new CheckStatus(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName);
    }

    public static CheckStatus checkContext(Context context, int checkValue) {
        return checkApplication(context, checkValue);
    }

    public static EnvironmentResult checkDebuggable(Context context, int checkValue) {
        // A debuggable app is one a debugger may attach to; the manifest does not ask for it.
        int debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0 ? 1 : 0;
        return new EnvironmentResult(debuggable, 0, "debuggable " + debuggable);
    }

    public static EnvironmentResult checkDebugger(int checkValue) {
        // Nothing here can be checked on this host, so the value given is taken as the one expected.
        return new EnvironmentResult(checkValue, checkValue, "not checked on this host");
    }

    public static EnvironmentCheckResult checkDevice(Context context, int checkValue) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return new EnvironmentCheckResult(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName);
    }

    public static EnvironmentResult checkEmulator(Context context, int checkValue) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return new EnvironmentResult(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName);
    }

    public static EnvironmentCheckResult checkEnvironment(Context context, int checkValue) {
        return checkDevice(context, checkValue);
    }

    public static EnvironmentCheckResult checkRuntime(int checkValue) {
        // Nothing here can be checked on this host, so the value given is taken as the one expected.
        return new EnvironmentCheckResult(checkValue, checkValue, "not checked on this host");
    }
}
