// Stand-in for the bot-protection SDK's receiver registrar (o.ReceiverRegistrar, part of the SDK,
// not served): registers the enforcers' receivers for in-process broadcasts, through androidx's
// LocalBroadcastManager.
package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class ReceiverRegistrar {
    private final LocalBroadcastManager manager;

    private ReceiverRegistrar(LocalBroadcastManager manager) {
        this.manager = manager;
    }

    public static ReceiverRegistrar forContext(Context context) {
        return new ReceiverRegistrar(LocalBroadcastManager.getInstance(context));
    }

    public void register(BroadcastReceiver receiver, IntentFilter filter) {
        manager.registerReceiver(receiver, filter);
    }

    public void unregister(BroadcastReceiver receiver) {
        manager.unregisterReceiver(receiver);
    }
}
