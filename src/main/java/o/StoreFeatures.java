package o;

import app.Store;

/** What the checkout's store offers: whether it takes curbside orders (its supportscurbside flag). */
class StoreFeatures {
    private final Store store;

    private StoreFeatures(Store store) {
        this.store = store;
    }

    static StoreFeatures of(CheckoutScreen screen) {
        return new StoreFeatures(screen.store);
    }

    boolean isCurbsideAvailable() {
        return store != null && Boolean.TRUE.equals(store.getSupportsCurbside());
    }
}
