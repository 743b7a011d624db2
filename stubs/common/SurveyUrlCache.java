// Stands in for the code protector's runtime (outside code that can't be had):
// a check with its last result, kept for a short while.
package common;

import android.content.Context;

public final class SurveyUrlCache {
    // A cached result read before its check ran here: no check has found a mismatch yet.
    private static final String NOT_RUN = "not checked yet";
    // The package name the manifest gives the app.
    private static final String APP_PACKAGE = "com.jalvivio.client.android.app";

    public static CachedMessage detailMessage = new CachedMessage(0, 0, NOT_RUN);
    public static long detailTime = -1L;
    public static CachedMessage titleMessage = new CachedMessage(0, 0, NOT_RUN);
    public static long titleTime = -1L;
    public static CachedMessage urlMessage = new CachedMessage(0, 0, NOT_RUN);
    public static long urlTime = -1L;

    public static CachedMessage loadDetailMessage(Context context, int checkValue) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return new CachedMessage(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName);
    }

    public static CachedMessage loadMessage(int checkValue) {
        // Nothing here can be checked on this host, so the value given is taken as the one expected.
        return new CachedMessage(checkValue, checkValue, "not checked on this host");
    }

    public static CachedMessage loadTitleMessage(Context context, int checkValue) {
        return loadDetailMessage(context, checkValue);
    }
}
