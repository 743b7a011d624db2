package app;

import android.content.Context;

/**
 * The price list PriceListHolder creates once for the application context.
 */
public class PriceList {
    private final Context context;

    public PriceList(Context context) {
        // The context given is held for the object's whole life.
        this.context = context;
    }
}
