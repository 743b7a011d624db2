/*
 * Content observer whose onChange ignores the selfChange flag and calls invalidate on the
 * ConfigLoader given at construction; the Handler argument goes unused and super receives null.
 */
package o;

import android.database.ContentObserver;
import android.os.Handler;

final class BasketContentObserver extends ContentObserver {
    private final ConfigLoader tracker;

    BasketContentObserver(ConfigLoader tracker, Handler handler) {
        super((Handler) null);
        this.tracker = tracker;
    }

    @Override
    public final void onChange(boolean selfChange) {
        this.tracker.invalidate();
    }
}
