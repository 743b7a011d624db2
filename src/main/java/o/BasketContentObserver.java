package o;

import android.database.ContentObserver;
import android.os.Handler;

/**
 * Forwards every content change to the tracker.
 */
final class BasketContentObserver extends ContentObserver {
    private final ChangeTracker tracker;

    BasketContentObserver(ChangeTracker tracker, Handler handler) {
        // The handler argument is ignored; with a null handler, onChange runs on the notifying
        // thread.
        super((Handler) null);
        this.tracker = tracker;
    }

    @Override
    public final void onChange(boolean z) {
        this.tracker.notifyChanged();
    }
}
