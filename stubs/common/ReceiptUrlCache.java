// Stands in for the code protector's runtime (outside code that can't be had):
// a check with its last result, kept for a short while.
package common;

import android.content.Context;

public final class ReceiptUrlCache {
    // A cached result read before its check ran here: no check has found a mismatch yet.
    private static final String NOT_RUN = "not checked yet";
    // The package name the manifest gives the app.
    private static final String APP_PACKAGE = "com.jalvivio.client.android.app";

    public static long discountTime = -1L;
    public static DiscountInfo discountValue = new DiscountInfo(0, 0, NOT_RUN);
    public static long taxTime = -1L;
    public static DiscountInfo taxValue = new DiscountInfo(0, 0, NOT_RUN);
    public static long tipTime = -1L;
    public static DiscountInfo tipValue = new DiscountInfo(0, 0, NOT_RUN);

    public static DiscountInfo fetchDiscount(int checkValue) {
        // Nothing here can be checked on this host, so the value given is taken as the one expected.
        return new DiscountInfo(checkValue, checkValue, "not checked on this host");
    }

    public static DiscountInfo fetchTax(Context context, int checkValue) {
        // The one thing this host lets it check: the app runs under its own package name.
        String packageName = context.getPackageName();
        return new DiscountInfo(packageName.hashCode(), APP_PACKAGE.hashCode(), "package " + packageName);
    }

    public static DiscountInfo fetchTip(Context context, int checkValue) {
        return fetchTax(context, checkValue);
    }
}
