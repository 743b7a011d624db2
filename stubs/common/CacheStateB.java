// Stands in for the code protector's runtime (outside code that can't be had):
// a check with its last result, kept for a short while.
package common;

import android.content.Context;

public final class CacheStateB {
    // A cached result read before its check ran here: no check has found a mismatch yet.
    private static final String NOT_RUN = "not checked yet";
    // The package name the manifest gives the app.
    private static final String APP_PACKAGE = "com.jalvivio.client.android.app";

    public static VersionRecord cacheA = new VersionRecord(0, 0, NOT_RUN);
    public static VersionRecord cacheB = new VersionRecord(0, 0, NOT_RUN);
    public static VersionRecord cacheC = new VersionRecord(0, 0, NOT_RUN);
    public static long timeA = -1L;
    public static long timeB = -1L;
    public static long timeC = -1L;

    public static VersionRecord fetch(int checkValue) {
        // Nothing here can be checked on this host, so the value given is taken as the one expected.
        return new VersionRecord(checkValue, checkValue, "not checked on this host");
    }

    public static VersionRecord fetchForContext(Context context, int checkValue) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return new VersionRecord(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName);
    }

    public static VersionRecord fetchRecord(Context context, int checkValue) {
        return fetchForContext(context, checkValue);
    }
}
