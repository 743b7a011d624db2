// Stands in for the code protector's runtime (outside code that can't be had):
// a check with its last result, kept for a short while.
package common;

import android.content.Context;

public final class UrlCache {
    // A cached result read before its check ran here: no check has found a mismatch yet.
    private static final String NOT_RUN = "not checked yet";
    // The package name the manifest gives the app.
    private static final String APP_PACKAGE = "com.jalvivio.client.android.app";

    public static long arrayCheckTime = -1L;
    public static UrlInfo arrayInfo = new UrlInfo(0, 0, NOT_RUN);
    public static ConfigResult cacheAResult = new ConfigResult(0, 0, NOT_RUN);
    public static long cacheATime = -1L;
    public static ConfigResult cacheBResult = new ConfigResult(0, 0, NOT_RUN);
    public static long cacheBTime = -1L;
    public static ConfigResult cacheCResult = new ConfigResult(0, 0, NOT_RUN);
    public static long cacheCTime = -1L;
    public static UrlInfo cachedInfo1 = new UrlInfo(0, 0, NOT_RUN);
    public static UrlInfo cachedInfo2 = new UrlInfo(0, 0, NOT_RUN);
    public static UrlInfo cachedInfo3 = new UrlInfo(0, 0, NOT_RUN);
    public static long firstCheckTime = -1L;
    public static UrlInfo firstInfo = new UrlInfo(0, 0, NOT_RUN);
    public static long secondCheckTime = -1L;
    public static UrlInfo secondInfo = new UrlInfo(0, 0, NOT_RUN);
    public static long timestamp = -1L;
    public static long timestamp2 = -1L;
    public static long timestamp3 = -1L;

    public static ConfigResult fetchA(int checkValue) {
        // Nothing here can be checked on this host, so the value given is taken as the one expected.
        return new ConfigResult(checkValue, checkValue, "not checked on this host");
    }

    public static ConfigResult fetchB(Context context, int checkValue) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return new ConfigResult(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName);
    }

    public static ConfigResult fetchC(Context context, int checkValue) {
        return fetchB(context, checkValue);
    }

    public static UrlInfo fetchInfo(Context context, int checkValue) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return new UrlInfo(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName);
    }

    public static UrlInfo getArray(Context context, int checkValue) {
        return fetchInfo(context, checkValue);
    }

    public static UrlInfo getFirst(int checkValue) {
        // Nothing here can be checked on this host, so the value given is taken as the one expected.
        return new UrlInfo(checkValue, checkValue, "not checked on this host");
    }

    public static UrlInfo getSecond(Context context, int checkValue) {
        return fetchInfo(context, checkValue);
    }

    public static UrlInfo loadInfo(int checkValue) {
        return getFirst(checkValue);
    }

    public static UrlInfo readInfo(Context context, int checkValue) {
        return fetchInfo(context, checkValue);
    }
}
