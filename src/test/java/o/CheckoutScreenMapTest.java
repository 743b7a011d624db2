package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.Store;

@RunWith(RobolectricTestRunner.class)
public class CheckoutScreenMapTest {

    private CheckoutScreen open(String latitude, String longitude) {
        Store store = new Store();
        store.setName("Main Street");
        store.setLatitude(latitude);
        store.setLongitude(longitude);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckoutScreen.class).putExtra("Store", store);
        return Robolectric.buildActivity(CheckoutScreen.class, intent).setup().get();
    }

    /** Map and marker taps open the store's place, named, in the device's map app. */
    @Test
    public void mapTapsOpenTheStoreInTheMapApp() {
        // A map activity is registered for geo VIEW intents so the tap has an activity to resolve
        // to.
        ComponentName maps = new ComponentName("com.example.maps", "com.example.maps.MapActivity");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(maps);
        IntentFilter geo = new IntentFilter(Intent.ACTION_VIEW);
        geo.addCategory(Intent.CATEGORY_DEFAULT);
        geo.addDataScheme("geo");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(maps, geo);
        CheckoutScreen screen = open("40.5", "-75.25");
        ProviderReadyListener ready = new ProviderReadyListener(screen);

        // The tapped point (1,1) is not used. The URI carries the store's own coordinates and
        // name.
        new ProviderLocationListener(ready).onMapClick(new LatLng(1, 1));
        Intent shown = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, shown.getAction());
        // Encoded commas, spaces and parentheses are decoded first, so the check holds whichever
        // of them the URI encodes.
        assertEquals("geo:40.5,-75.25?q=40.5,-75.25(Main Street)", shown.getData().toString().replace("%2C", ",").replace("%20", " ").replace("%28", "(").replace("%29", ")"));

        // onMarkerClick returns true, consuming the tap, and opens the same map view even with a
        // null marker.
        assertTrue(new ExpandedProviderCallback(ready).onMarkerClick(null));
        assertEquals(Intent.ACTION_VIEW, shadowOf(screen).getNextStartedActivity().getAction());
    }

    /** A store without a position has no map to tap: the taps open nothing. */
    @Test
    public void storeWithoutPositionIgnoresTaps() {
        // An empty latitude and longitude leave the store with no position.
        CheckoutScreen screen = open("", "");

        new ProviderLocationListener(new ProviderReadyListener(screen)).onMapClick(new LatLng(1, 1));

        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
