/*
 * Base for trackers fed by a broadcast receiver. Subclasses supply the IntentFilter and handle
 * each non-null Intent. write registers the shared receiver with that filter, and
 * MediaBrowserCompat$ItemReceiver unregisters the same instance. Android rejects unregistering a
 * receiver that is not registered, so the two calls belong in pairs.
 */
package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import androidx.work.impl.constraints.trackers.ConstraintTracker;

public abstract class ReceiverTracker<T>
extends ConstraintTracker<T> {
    private static final String trackerName = ByteArrayPool.MediaBrowserCompat$CustomActionResultReceiver("BrdcstRcvrCnstrntTrckr");
    /**
     * One receiver per tracker, so the instance passed to unregister is the one that was
     * registered.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver(){

        @Override
        public void onReceive(Context context, Intent intent) {
            // Null intents are dropped before a subclass sees them.
            if (intent != null) {
                ReceiverTracker.this.handleReceive(context, intent);
            }
        }
    };

    public abstract void handleReceive(Context context, Intent intent);

    /**
     * Called on each registration, so the filter is read again every time write runs.
     */
    public abstract IntentFilter getFilter();

    public ReceiverTracker(Context context, ImageLoader$ImageListener listener) {
        super(context, listener);
    }

    @Override
    public void write() {
        ByteArrayPool.write();
        // The name is computed and discarded; only the registration below has an effect.
        this.getClass().getSimpleName();
        MediaBrowserCompat$CustomActionResultReceiver.registerReceiver(this.receiver, this.getFilter());
    }

    @Override
    public void MediaBrowserCompat$ItemReceiver() {
        ByteArrayPool.write();
        this.getClass().getSimpleName();
        MediaBrowserCompat$CustomActionResultReceiver.unregisterReceiver(this.receiver);
    }

}
