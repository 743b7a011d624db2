package app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import o.StoreNotificationService;

/**
 * Receives the geofence transitions of the pending intent GeofenceManager registers (with its
 * accessToken and printedCardNumber extras) and hands them to StoreNotificationService.
 */
public class GeofenceBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The whole intent is passed on, so the service reads the geofencing event and the extras
        // itself.
        StoreNotificationService.start(context, intent);
    }
}
