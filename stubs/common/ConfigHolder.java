// Stands in for the code protector's runtime (outside code that can't be had):
// a check with its last result, kept for a short while.
package common;

import android.content.Context;
import o.ConfigCache;

public final class ConfigHolder {
    // A cached result read before its check ran here: no check has found a mismatch yet.
    private static final String NOT_RUN = "not checked yet";
    // The package name the manifest gives the app.
    private static final String APP_PACKAGE = "com.jalvivio.client.android.app";

    public static ConfigCache cached = new ConfigCache(0, 0, NOT_RUN);
    public static ConfigData cachedConfig = new ConfigData(0, 0, NOT_RUN);
    public static ConfigData cachedData = new ConfigData(0, 0, NOT_RUN);
    public static ConfigCheckResult cachedResult = new ConfigCheckResult(0, 0, NOT_RUN);
    public static ConfigCheckResult lastCheckResult = new ConfigCheckResult(0, 0, NOT_RUN);
    public static long lastCheckTime = -1L;
    public static long lastLoadTime = -1L;
    public static long timestamp = -1L;

    public static ConfigCheckResult check(Context context, int checkValue, int flags, CheckParameter checkParameter) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return new ConfigCheckResult(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName);
    }

    public static ConfigCheckResult check(Context context, int checkValue, int flags, CheckToken checkToken) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return new ConfigCheckResult(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName);
    }

    public static ConfigData fetch(Context context, int checkValue, int flags, ConfigRequest configRequest) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return new ConfigData(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName);
    }

    public static ConfigCache load(Context context, int checkValue, int flags, ConfigKey configKey) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return new ConfigCache(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName);
    }

    public static ConfigData read(Context context, int checkValue, int flags, CheckToken checkToken) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return new ConfigData(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName);
    }

    public static ConfigCheckResult runCheck(Context context, int checkValue, int flags, CheckKey checkKey) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return new ConfigCheckResult(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName);
    }

    public static ConfigCheckResult runCheck(Context context, int checkValue, int flags, CheckParameter checkParameter) {
        return check(context, checkValue, flags, checkParameter);
    }
}
