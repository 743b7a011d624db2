package o;

import android.database.ContentObserver;
import android.os.Handler;

/**
 * Watches a loader's content Uri: any change drops the loader's cached values.
 */
final class ConfigObserver extends ContentObserver {
    private final ConfigLoader loader;

    ConfigObserver(ConfigLoader loader, Handler handler) {
        super(handler);
        this.loader = loader;
    }

    @Override
    public void onChange(boolean selfChange) {
        // selfChange is ignored, so the app's own writes also drop the cache.
        loader.invalidate();
    }
}
