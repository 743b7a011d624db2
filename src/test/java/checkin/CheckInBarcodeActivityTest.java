package checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.ApiService;
import app.ResourceIds;
import o.ConfigCache;
import server.BackendServer;
import server.TestBackend;

/** The check-in barcode screen against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CheckInBarcodeActivityTest {
    private BackendServer server;
    private ApiService api;

    @Before
    public void signIn() throws Exception {
        server = new BackendServer();
        Context context = RuntimeEnvironment.getApplication();
        api = TestBackend.signIn(server, "eve", "eve@example.org", "secret1");
        ConfigCache.invalidate();
        // A fresh start of the app: no check-in session is running from an earlier test.
        CheckInBarcodeActivity.activeTimers = null;
        CheckInBarcodeActivity.timerActive = false;
        CheckInBarcodeActivity.lastCheckInCode = null;
    }

    @After
    public void stop() {
        TestBackend.stop(server);
    }

    /** The intent the store screen's check-in item sends, here with no check-in running yet. */
    private CheckInBarcodeActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckInBarcodeActivity.class);
        intent.putExtra("auto_interval", 0L);
        intent.putExtra("toastErrorMessage", true);
        intent.putExtra("IsStoreInfoCheckin", true);
        return Robolectric.buildActivity(CheckInBarcodeActivity.class, intent).setup().get();
    }

    /** The phone's GPS is on and has a fix at the given place. */
    private static void gpsAt(double latitude, double longitude) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    private static void waitFor(TextView text, String part) throws Exception {
        TestBackend.waitFor(() -> text.getText().toString().contains(part));
    }

    @Test
    public void checkInAtTheNearbyStoreShowsTheStoreCodeOverTheCardBarcode() throws Exception {
        server.addStore("S1", "Main Street", 40.0, -75.0, "19000", null);
        gpsAt(40.001, -75.001);
        CheckInBarcodeActivity activity = open();
        for (int i = 0; i < 40; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        TextView card = activity.findViewById(ResourceIds.id.card_number_text);
        assertEquals(api.getCardNumber(), card.getText().toString());
        ImageView barcode = activity.findViewById(ResourceIds.id.barcode_image);
        assertNotNull(((BitmapDrawable) barcode.getDrawable()).getBitmap());
        TextView message = activity.findViewById(ResourceIds.id.message_text);
        TextView link = activity.findViewById(ResourceIds.id.checkin_link);
        assertEquals("Your check-in has expired", message.getText().toString());

        link.performClick();
        TextView timer = activity.findViewById(ResourceIds.id.timer_text);
        waitFor(timer, "minutes");
        // The server's code for this card at this store, and a check-in that holds for 30 minutes.
        String code = api.getShortCardNumberForLocation(activity, "S1");
        assertEquals(code, activity.getCheckInCode());
        assertEquals("29 minutes", timer.getText().toString());
        assertEquals(code + " checked in for 29 minutes",
                PreferenceManager.getDefaultSharedPreferences(activity).getString("checkin", null));
    }

    @Test
    public void checkInWithNoStoreFoundIsRefused() throws Exception {
        CheckInBarcodeActivity activity = open();
        TextView message = activity.findViewById(ResourceIds.id.message_text);
        activity.findViewById(ResourceIds.id.checkin_link).performClick();
        waitFor(message, "No store");
        assertEquals("No store nearby to check in at", message.getText().toString());
    }

    /** With the phone's GPS off the check-in is time based: no store is needed and the code holds for 30 minutes. */
    @Test
    public void checkInWithGpsOffIsTimeBased() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        CheckInBarcodeActivity activity = open();
        activity.findViewById(ResourceIds.id.checkin_link).performClick();
        TextView timer = activity.findViewById(ResourceIds.id.timer_text);
        waitFor(timer, "minutes");

        String code = api.getShortCardNumberForLocation(activity, "");
        assertEquals(code, activity.getCheckInCode());
        assertEquals("29 minutes", timer.getText().toString());
    }
}
