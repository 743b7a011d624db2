/*
 * Reschedules work when the broadcast arrives, taking one of two routes depending on the API
 * level.
 */
package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.work.Logger;
import androidx.work.impl.WorkManagerImpl;

public class RescheduleReceiver extends BroadcastReceiver {
    private static final String TAG = Logger.tagWithPrefix("RescheduleReceiver");

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.get();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                // The PendingResult from goAsync keeps the broadcast alive after onReceive returns
                // and is handed to WorkManager to finish; if getInstance throws, goAsync is never
                // reached.
                WorkManagerImpl.getInstance(context).setReschedulePendingResult(goAsync());
            } catch (IllegalStateException e) {
                Logger.get();
            }
        } else {
            Intent rescheduleIntent = CommandIntents.createRescheduleIntent(context);
            context.startService(rescheduleIntent);
        }
    }
}
