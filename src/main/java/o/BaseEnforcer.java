package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.perimeterx.msdk.PXResponse;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Base {@link com.perimeterx.msdk.PXResponse} that lets only one enforcement run at a time.
 */
abstract class BaseEnforcer implements PXResponse {

    private static final TagLogger logger = TagLogger.create(BaseEnforcer.class.getSimpleName());
    protected final PxPreferences preferences;

    BaseEnforcer(PxPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * Static, so at most one enforcement runs across all instances in the process until the finish
     * broadcast arrives.
     */
    private static final AtomicBoolean enforcing = new AtomicBoolean(false);

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Px.instance().canUseContextDirectly()) {
                context.unregisterReceiver(this);
            } else {
                ReceiverRegistrar.forContext(context).unregister(this);
            }
            finish();
        }
    };

    protected boolean tryStart() {
        return enforcing.compareAndSet(false, true);
    }

    protected void finish() {
        enforcing.set(false);
    }

    /**
     * This is the method in which enforcing begins. The base enforce will register for the finish broadcast and make sure only one
     * enforcement goes on at the same time.
     */
    @Override
    public void enforce() {
        // Only the caller that flips the flag from false to true proceeds; concurrent callers
        // return without effect.
        if (!tryStart()) {
            return;
        }

        final Context context = Px.instance().getApplicationContext();
        // The receiver is registered before the enforcement screen starts, so its finish broadcast
        // cannot be missed.
        IntentFilter finished = new IntentFilter("com.perimeterx.msdk.internal.action.ENFORCE_FINISH");
        if (Px.instance().canUseContextDirectly()) {
            context.registerReceiver(receiver, finished);
        } else {
            ReceiverRegistrar.forContext(context).register(receiver, finished);
        }
    }

    @Override
    public PxPreferences response() {
        return preferences;
    }
}
