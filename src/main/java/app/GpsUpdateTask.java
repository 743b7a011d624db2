package app;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.gms.location.LocationServices;

/**
 * Follows the location settings screen's GPS choice off the main thread: switched on, the stores'
 * geofences are set up (GeofenceManager); switched off, the app's geofences are removed.
 */
public class GpsUpdateTask extends Thread {
    private final Activity activity;
    private final boolean state;

    public GpsUpdateTask(Activity activity, boolean state) {
        this.activity = activity;
        this.state = state;
    }

    @Override
    public void run() {
        if (state) {
            new GeofenceManager(activity, true).start();
            return;
        }
        // FLAG_NO_CREATE only returns a pending intent that already matches, so nothing is
        // registered just to be removed.
        PendingIntent registered = PendingIntent.getBroadcast(activity, 0,
                new Intent(activity, GeofenceBroadcastReceiver.class), PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        // Null means no matching pending intent exists, so there are no geofences to remove.
        if (registered != null) {
            LocationServices.getGeofencingClient(activity).removeGeofences(registered);
        }
    }
}
