// Stands in for the code protector's runtime (outside code that can't be had):
// a check with its last result, kept for a short while; also a result: the value found and the value expected.
package o;

import android.content.Context;
import common.CheckKey;
import common.CheckSeed;
import common.CheckToken;
import common.ConfigCheckResult;
import common.ConfigKey;
import common.ConfigOptions;
import common.ConfigSeed;
import common.ConfigVerification;
import common.Seed;
import common.ServerKey;

public final class ConfigCache {
    // A cached result read before its check ran here: no check has found a mismatch yet.
    private static final String NOT_RUN = "not checked yet";
    // The package name the manifest gives the app.
    private static final String APP_PACKAGE = "com.jalvivio.client.android.app";

    private final int actual;
    private final int expected;
    private final String[] details;

    public ConfigCache(int actual, int expected, String... details) {
        this.actual = actual;
        this.expected = expected;
        this.details = details;
    }

    public static long cacheTime = -1L;
    public static ConfigCheckResult cached = new ConfigCheckResult(0, 0, NOT_RUN);
    public static ConfigVerification cachedConfig = new ConfigVerification(0, 0, NOT_RUN);
    public static ConfigCheckResult cachedInfo = new ConfigCheckResult(0, 0, NOT_RUN);
    public static ConfigCheckResult cachedResult = new ConfigCheckResult(0, 0, NOT_RUN);
    public static ConfigVerification cachedUrl = new ConfigVerification(0, 0, NOT_RUN);
    public static long checkTime = -1L;
    public static long lastCheckTime = -1L;
    public static long lastChecked = -1L;
    public static long lastLoadTime = -1L;
    public static ConfigCheckResult lastResult = new ConfigCheckResult(0, 0, NOT_RUN);
    public static long lastRunTime = -1L;
    public static ConfigCheckResult result = new ConfigCheckResult(0, 0, NOT_RUN);
    public static long time = -1L;
    public static ConfigVerification value = new ConfigVerification(0, 0, NOT_RUN);

    // The screens share the cache's times but read its last result under different names, so a
    // result is kept under each of them: any screen reusing a fresh result finds one.
    private static ConfigCheckResult remember(ConfigCheckResult checked) {
        cached = cachedInfo = cachedResult = lastResult = result = checked;
        return checked;
    }

    private static ConfigVerification remember(ConfigVerification checked) {
        cachedConfig = cachedUrl = value = checked;
        return checked;
    }

    public static ConfigCheckResult check(Context context, int checkValue, int flags, CheckKey checkKey) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return remember(new ConfigCheckResult(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName));
    }

    public static ConfigCheckResult check(Context context, int checkValue, int flags, CheckSeed checkSeed) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return remember(new ConfigCheckResult(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName));
    }

    public static ConfigCheckResult check(Context context, int checkValue, int flags, ConfigKey configKey) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return remember(new ConfigCheckResult(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName));
    }

    public static ConfigCheckResult compute(Context context, int checkValue, int flags) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return remember(new ConfigCheckResult(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName));
    }

    public static ConfigVerification fetch(Context context, int checkValue, int flags, CacheKey cacheKey) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return remember(new ConfigVerification(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName));
    }

    public static ConfigVerification fetch(Context context, int checkValue, int flags, ConfigKey configKey) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return remember(new ConfigVerification(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName));
    }

    public static ConfigVerification fetchConfig(Context context, int checkValue, int flags, CacheKey cacheKey) {
        return fetch(context, checkValue, flags, cacheKey);
    }

    public static void invalidate() {
        // Cached results are dropped: the next caller runs its check again.
        cacheTime = -1L;
        checkTime = -1L;
        lastCheckTime = -1L;
        lastChecked = -1L;
        lastLoadTime = -1L;
        lastRunTime = -1L;
        time = -1L;
    }

    public static ConfigVerification load(Context context, int checkValue, int flags, ConfigOptions configOptions) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return remember(new ConfigVerification(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName));
    }

    public static ConfigVerification load(Context context, int checkValue, int flags, ConfigSeed configSeed) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return remember(new ConfigVerification(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName));
    }

    public static ConfigVerification load(Context context, int checkValue, int flags, Seed seed) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return remember(new ConfigVerification(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName));
    }

    public static ConfigVerification load(Context context, int checkValue, int flags, ServerKey serverKey) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return remember(new ConfigVerification(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName));
    }

    public static ConfigVerification loadConfig(Context context, int checkValue, int flags, ConfigKey configKey) {
        return fetch(context, checkValue, flags, configKey);
    }

    public static ConfigCheckResult run(Context context, int checkValue, int flags, CheckSeed checkSeed) {
        return check(context, checkValue, flags, checkSeed);
    }

    public static ConfigCheckResult run(Context context, int checkValue, int flags, CheckToken checkToken) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return remember(new ConfigCheckResult(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName));
    }

    public static ConfigCheckResult runCheck(Context context, int checkValue, int flags, CheckSeed checkSeed) {
        return check(context, checkValue, flags, checkSeed);
    }

    public static ConfigCheckResult runCheck(Context context, int checkValue, int flags, CheckToken checkToken) {
        return run(context, checkValue, flags, checkToken);
    }

    public int getFirst() {
        return expected;
    }

    public int getSecond() {
        return actual;
    }
}
