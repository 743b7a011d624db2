package o;

import app.CurbsideHelper;
import app.Store;

/**
 * What the checkout's store offers: whether the order goes curbside (the store's supportscurbside
 * flag, or, as app.BasketFieldsActivity routes to the curbside step, its enabled curbside details
 * with curbside the order type chosen).
 */
class StoreFeatures {
    private final CheckoutScreen screen;
    private final Store store;

    private StoreFeatures(CheckoutScreen screen) {
        this.screen = screen;
        // Read once; a later change to screen.store is not seen here.
        this.store = screen.store;
    }

    static StoreFeatures of(CheckoutScreen screen) {
        return new StoreFeatures(screen);
    }

    boolean isCurbsideAvailable() {
        // No store, no curbside. The supportscurbside flag alone suffices; otherwise enabled
        // details, the helper's availability and curbside_enabled must all hold.
        return store != null && (Boolean.TRUE.equals(store.getSupportsCurbside())
                || store.getCurbsideOD() != null && store.getCurbsideOD().isEnabled()
                && CurbsideHelper.getInstance(screen).isAvailable()
                && screen.getResources().getBoolean(com.jalvivio.client.android.app.R.bool.curbside_enabled));
    }
}
