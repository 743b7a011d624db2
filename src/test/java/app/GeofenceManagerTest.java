package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

import com.google.android.gms.location.Geofence;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import common.ResolvedMembers;
import server.BackendServer;
import server.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class GeofenceManagerTest {
    private BackendServer server;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer();
        // Port 0 lets the system pick a free port; url() then reports it.
        server.start(0);
        server.addStore("S1", "Main Street", 40.4, -3.7, "28001", "city");
        server.addStore("S2", "Harbour", 41.3, 2.1, "08001", "city");
        // Points the HTTP client at the local server; tearDown clears it so no other test inherits
        // the address.
        System.setProperty(HttpApiService.BASE_URL_PROPERTY, server.url());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // the signed-in session the screens keep for the background parts
        ResolvedMembers.MediaBrowserCompat$CustomActionResultReceiver((Context) activity);
    }

    @After
    public void tearDown() {
        // Static state is cleared so it does not carry into the next test.
        ResolvedMembers.setHideOnContentScrollEnabled = null;
        server.stop();
        System.clearProperty(HttpApiService.BASE_URL_PROPERTY);
    }

    @Test
    public void storesRegionsBecomeGeofencesNamedByStoreCode() throws Exception {
        // All three location permissions are granted here; the other test grants none and expects
        // nothing to start.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        GeofenceManager manager = new GeofenceManager(activity, true);
        manager.start();
        // The regions arrive asynchronously, so the list is polled until it is filled.
        TestBackend.waitFor(() -> !manager.modes.isEmpty());

        // One geofence per store, in the server's order, with the store code as request id.
        assertEquals(2, manager.modes.size());
        Geofence first = manager.modes.get(0);
        assertEquals("S1", first.getRequestId());
        assertEquals("S2", manager.modes.get(1).getRequestId());
    }

    @Test
    public void nothingStartsWithoutBackgroundLocation() {
        GeofenceManager manager = new GeofenceManager(activity, true);
        manager.start();
        // Without the permission, start() never creates the list, so it stays null rather than
        // empty.
        assertNull(manager.modes);
    }
}
