package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.location.LocationManager;
import android.widget.CheckBox;

import com.jalvivio.client.android.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LocationSettingsActivityTest {

    private static void gps(boolean on) {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        // Sets the device's GPS provider state, which the screen reads when it opens.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
    }

    @Test
    public void gpsTurnedOffAndPushTurnedOnAreFoundAgainAfterARestart() {
        gps(true);
        LocationSettingsActivity screen = Robolectric.buildActivity(LocationSettingsActivity.class).setup().get();
        CheckBox gpsBox = (CheckBox) screen.findViewById(R.id.gps_checkbox);
        // With GPS on in the device, the box starts checked.
        assertTrue(gpsBox.isChecked());
        // GPS is unticked and push is ticked; both choices must be kept for the next instance.
        gpsBox.performClick();
        screen.findViewById(R.id.gcm_checkbox).performClick();

        // A second instance stands for a restart: it only has what was kept.
        LocationSettingsActivity again = Robolectric.buildActivity(LocationSettingsActivity.class).setup().get();
        assertFalse(((CheckBox) again.findViewById(R.id.gps_checkbox)).isChecked());
        assertTrue(((CheckBox) again.findViewById(R.id.gcm_checkbox)).isChecked());
    }

    @Test
    public void gpsCannotBeChosenWhileTheDeviceHasItOff() {
        gps(false);
        LocationSettingsActivity screen = Robolectric.buildActivity(LocationSettingsActivity.class).setup().get();
        // With the provider off, ticking GPS brings up an alert instead of taking the choice.
        screen.findViewById(R.id.gps_checkbox).performClick();

        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(screen.getString(R.string.gps_alert_message), shadowOf(alert).getMessage().toString());
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the alert's button before the box is checked.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // After the alert the box stays cleared while the device's GPS is off.
        assertFalse(((CheckBox) screen.findViewById(R.id.gps_checkbox)).isChecked());
    }
}
