package o;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TabNavigationClickListenerTest {

    /** A locations tab saves the chosen tab and opens the store locator, brought to the front. */
    @Test
    public void tabIsSavedAndStoreListOpens() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // A bare view is the click source, so the outcome can depend only on the activity and tab
        // given to the constructor.
        new TabNavigationClickListener(activity, "locations").onClick(new View(activity));

        assertEquals("locations",
                PreferenceManager.getDefaultSharedPreferences(activity).getString("tab_pref", null));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(StoreListActivity.class.getName(), started.getComponent().getClassName());
        // The mask checks only that the reorder flag is set. Other flags may be present too.
        assertEquals(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, started.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
    }
}
