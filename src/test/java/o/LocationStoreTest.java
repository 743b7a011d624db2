package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.location.Location;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocationStoreTest {

    @Test
    public void savedLocationIsReadBackAfterReopeningAndUpdatedInPlace() {
        LocationStore store = new LocationStore(RuntimeEnvironment.getApplication());
        assertNull(store.getLocation("home"));
        store.saveLocation("home", 40.5, -3.25);
        // Closed and reopened to show the location is stored, not only held in memory.
        store.close();

        LocationStore reopened = new LocationStore(RuntimeEnvironment.getApplication());
        Location home = reopened.getLocation("home");
        // A delta of 0 needs the values back exactly; 40.5 and -3.25 are exact in binary.
        assertEquals(40.5, home.getLatitude(), 0);
        assertEquals(-3.25, home.getLongitude(), 0);

        // Saving under the same name replaces the location.
        reopened.saveLocation("home", 1.0, 2.0);
        assertEquals(1.0, reopened.getLocation("home").getLatitude(), 0);
        // An unknown name gives null.
        assertNull(reopened.getLocation("work"));
    }
}
