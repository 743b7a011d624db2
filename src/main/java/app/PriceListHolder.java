/*
 * Keeps one PriceList for the process, created under a lock on the first get() from the
 * application context when there is one, so an Activity passed in is not held. Later calls return
 * that instance and ignore their context.
 */
package app;

import android.content.Context;

public class PriceListHolder {
    private PriceList priceList = null;

    private static PriceListHolder instance = new PriceListHolder();

    private final PriceList getPriceListFor(Context context) {
        synchronized (this) {
            if (this.priceList == null) {
                Context appContext;
                if (context.getApplicationContext() != null) {
                    appContext = context.getApplicationContext();
                } else {
                    appContext = context;
                }
                this.priceList = new PriceList(appContext);
            }
            return this.priceList;
        }
    }

    public static PriceList get(Context context) {
        return instance.getPriceListFor(context);
    }
}
