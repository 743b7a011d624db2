/*
 * Broadcast receivers that react to device-state changes for scheduled work. Each nested subclass
 * is a separate receiver whose onReceive asks the command service to re-check constraints.
 * updateAll scans the given work specs, works out which of the four proxy kinds any of them needs,
 * and broadcasts that set of flags.
 */
package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.work.Constraints;
import androidx.work.Logger;
import androidx.work.NetworkType;
import androidx.work.impl.model.WorkSpec;

import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import java.util.List;

public abstract class ConstraintProxy extends BroadcastReceiver {

    private static final String TAG = Logger.tagWithPrefix("ConstraintProxy");

    ConstraintProxy() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.get();
        // Whichever proxy fires, the same full constraints check is requested rather than one per
        // kind.
        Intent requestRescheduleIntent = CommandIntents.createConstraintsChangedIntent(context);
        context.startService(requestRescheduleIntent);
    }

    static void updateAll(Context context, List<WorkSpec> workSpecs) {
        boolean batteryNotLowProxyEnabled = false;
        boolean batteryChargingProxyEnabled = false;
        boolean storageNotLowProxyEnabled = false;
        boolean networkStateProxyEnabled = false;

        // Each flag is an OR over all specs; for example, one spec needing charging and another
        // needing any network set only the charging and network flags.
        for (WorkSpec workSpec : workSpecs) {
            Constraints constraints = workSpec.constraints;
            batteryNotLowProxyEnabled |= constraints.requiresBatteryNotLow();
            batteryChargingProxyEnabled |= constraints.requiresCharging();
            storageNotLowProxyEnabled |= constraints.requiresStorageNotLow();
            networkStateProxyEnabled |= (constraints.getRequiredNetworkType() != NetworkType.NOT_REQUIRED);

            // Short-circuit early if all values have been determined to be true.
            boolean allEnabled = batteryNotLowProxyEnabled && batteryChargingProxyEnabled &&
                    storageNotLowProxyEnabled && networkStateProxyEnabled;
            // Once all four flags are true, no later spec can change the result.
            if (allEnabled) {
                break;
            }
        }
        Intent constraintChangedIntent =
                ConstraintProxyUpdateReceiver
                        .newConstraintProxyUpdateIntent(context,
                                batteryNotLowProxyEnabled,
                                batteryChargingProxyEnabled,
                                storageNotLowProxyEnabled,
                                networkStateProxyEnabled);

        // Sent even for an empty list, in which case it carries four false flags.
        context.sendBroadcast(constraintChangedIntent);

    }

    public static class BatteryNotLowProxy extends ConstraintProxy {
    }

    public static class BatteryChargingProxy extends ConstraintProxy {
    }

    public static class StorageNotLowProxy extends ConstraintProxy {
    }

    public static class NetworkStateProxy extends ConstraintProxy {
    }
}
