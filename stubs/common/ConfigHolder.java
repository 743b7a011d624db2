// Stands in for the code protector's runtime (outside code that can't be had):
// a check with its last result, kept for a short while.
package common;

import android.content.Context;
import o.ConfigCache;

public final class ConfigHolder {
    // The package name the manifest gives the app.
    private static final String APP_PACKAGE = "com.jalvivio.client.android.app";

    public static ConfigCache cached;
    public static ConfigData cachedConfig;
    public static ConfigData cachedData;
    public static ConfigCheckResult cachedResult;
    public static ConfigCheckResult lastCheckResult;
    public static long lastCheckTime = -1L;
    public static long lastLoadTime = -1L;
    public static long timestamp = -1L;

    public static ConfigCheckResult check(Context context, int value1, int value2, CheckParameter checkParameter3) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return new ConfigCheckResult(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName);
    }

    public static ConfigCheckResult check(Context context, int value1, int value2, CheckToken checkToken3) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return new ConfigCheckResult(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName);
    }

    public static ConfigData fetch(Context context, int value1, int value2, ConfigRequest configRequest3) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return new ConfigData(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName);
    }

    public static ConfigCache load(Context context, int value1, int value2, ConfigKey configKey3) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return new ConfigCache(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName);
    }

    public static ConfigData read(Context context, int value1, int value2, CheckToken checkToken3) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return new ConfigData(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName);
    }

    public static ConfigCheckResult runCheck(Context context, int value1, int value2, CheckKey checkKey3) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return new ConfigCheckResult(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName);
    }

    public static ConfigCheckResult runCheck(Context context, int value1, int value2, CheckParameter checkParameter3) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return new ConfigCheckResult(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName);
    }
}
