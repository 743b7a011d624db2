package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.location.LocationManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.CheckBox;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.HttpApiService;
import common.ResolvedMembers;
import server.BackendServer;

/** The location screen's tracking toggle: with the permissions it turns geofence tracking on; without, it is refused. */
@RunWith(RobolectricTestRunner.class)
public class LocationActivityTest {
    private BackendServer server;
    private Application context;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer();
        // Port 0 lets the system pick a free port; url() then gives the address the app is pointed
        // at.
        server.start(0);
        server.addStore("S1", "Main Street", 40.4, -3.7, "28001", "city");
        System.setProperty(HttpApiService.BASE_URL_PROPERTY, server.url());
        context = RuntimeEnvironment.getApplication();
        ResolvedMembers.MediaBrowserCompat$CustomActionResultReceiver((Context) context);
        LocationManager locations = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // GPS is on in both tests, so only the permissions differ between them.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @After
    public void tearDown() {
        // Static state is cleared so one test's setup does not carry into the next.
        ResolvedMembers.setHideOnContentScrollEnabled = null;
        server.stop();
        // System properties are global to the JVM; clearing this keeps later tests off the stopped
        // server.
        System.clearProperty(HttpApiService.BASE_URL_PROPERTY);
    }

    private LocationActivity tapToggle() {
        LocationActivity activity = Robolectric.buildActivity(LocationActivity.class).setup().get();
        CheckBox toggle = activity.findViewById(ResourceIds.id.toggle_checkbox);
        toggle.performClick();
        // The click's work is posted to the main looper; idling runs it before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** With location permissions and GPS on the toggle starts on; a tap turns tracking off, another on again. */
    @Test
    public void toggleWithPermissionsTurnsTrackingOffAndOn() {
        // Background location is granted as well as fine and coarse location.
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        LocationActivity activity = tapToggle();
        // With the permissions the toggle starts checked, so the first tap stores "false"; the
        // flag is kept as a string, not a boolean.
        assertEquals("false", PreferenceManager.getDefaultSharedPreferences(context).getString("location_geofence", null));
        activity.findViewById(ResourceIds.id.toggle_checkbox).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("true", PreferenceManager.getDefaultSharedPreferences(context).getString("location_geofence", null));
    }

    /** Without the permissions the toggle is refused: an alert, and OK unchecks it. */
    @Test
    public void toggleWithoutPermissionsIsRefused() {
        // No permissions are granted here, so the tap is refused.
        LocationActivity activity = tapToggle();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(ResourceIds.string.location_alert_message), shadowOf(alert).getMessage().toString());
        // The positive button closes the alert and unchecks the toggle.
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(((CheckBox) activity.findViewById(ResourceIds.id.toggle_checkbox)).isChecked());
    }
}
