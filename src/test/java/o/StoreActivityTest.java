package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.HttpApiService;
import server.BackendServer;
import server.TestBackend;

/** The pump screen against the server stand-in: sign in with the PIN, the nearest store shown, a pump activated. */
@RunWith(RobolectricTestRunner.class)
public class StoreActivityTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer();
        Application context = RuntimeEnvironment.getApplication();
        HttpApiService api = TestBackend.signIn(server, "ann", "ann@example.org", "5550100", "secret1");
        server.addStore("101", "Main Street", 40.0, -75.0, "19001", "G1");
        // PIN 1234 is the one the first test signs in with; the second test enters 9999 to be
        // refused.
        server.setPin(api.getCardNumber(), "1234");
        // The e-mail address the PIN sign-in goes with.
        new PreferenceStore(context).putString("emailaddress", "ann@example.org");
        // The device's location next to the store, with GPS on and the permission granted.
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        // The device is 0.01 degrees north of Main Street at 40.0.
        here.setLatitude(40.01);
        here.setLongitude(-75.0);
        here.setTime(System.currentTimeMillis());
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    @After
    public void tearDown() {
        TestBackend.stop(server);
    }

    private StoreActivity signIn(String pin) throws Exception {
        StoreActivity activity = Robolectric.buildActivity(StoreActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.manage_profile_separator_image_view)).setText(pin);
        activity.findViewById(R.id.rateGooglePlayTextView).performClick();
        return activity;
    }

    /**
     * The PIN signs in; of the stores found the nearest is selected, shown, and leads the list the
     * stores button opens; its pump 3 is activated and read back.
     */
    @Test
    public void pinFindsTheNearestStoreAndActivatesItsPump() throws Exception {
        // At 40.011 this store is 0.001 degrees from the device, against Main Street's 0.01, so it
        // is the nearest.
        server.addStore("102", "Lakeside", 40.011, -75.0, "19002", "G1");
        StoreActivity activity = signIn("1234");
        PreferenceStore prefs = new PreferenceStore(activity);
        // storeid stays empty until the sign-in and store search have finished.
        TestBackend.waitFor(() -> !"".equals(prefs.getString("storeid", "")));
        assertEquals("102", prefs.getString("storeid"));
        assertNotNull(prefs.getString("token"));
        assertEquals(activity.getString(R.string.store) + "102",
                ((TextView) activity.findViewById(R.id.address_text)).getText().toString());

        activity.findViewById(R.id.stores_button).performClick();
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(StoreListActivity.class.getName(), list.getComponent().getClassName());
        List<Store> stores = (List<Store>) list.getSerializableExtra("storeData");
        // The list is ordered nearest first: Lakeside, then Main Street.
        assertEquals(2, stores.size());
        assertEquals("Lakeside", stores.get(0).getStoreName());
        assertEquals("Main Street", stores.get(1).getStoreName());

        ((EditText) activity.findViewById(R.id.pump_field)).setText("3");
        // The pump number is submitted first, then the store button activates that pump.
        activity.findViewById(R.id.submit_button).performClick();
        activity.findViewById(R.id.store_button).performClick();
        // The wait is on status 2 itself, not on any receipt info arriving.
        TestBackend.waitFor(() -> activity.receiptInfo != null && activity.receiptInfo.getTransactionStatus() == 2L);
        assertEquals(2L, activity.receiptInfo.getTransactionStatus());
        // Status 2 asks for the receipt at once; its answer is awaited so that it cannot reach the
        // main looper (and the base URL) of the next test.
        assertTrue(TestBackend.waitFor(() -> activity.receiptResult != null));
        assertTrue(activity.receiptResult.getReceipt().contains("pump 3"));
    }

    /** A wrong PIN is refused with the back end's message. */
    @Test
    public void wrongPinIsRefused() throws Exception {
        StoreActivity activity = signIn("9999");
        TestBackend.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().length() > 0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("The e-mail address or PIN is not correct", shadowOf(dialog).getMessage().toString());
        // No store is picked after a refused PIN.
        assertEquals("", new PreferenceStore(activity).getString("storeid", ""));
    }
}
