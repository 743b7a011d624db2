package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityLaunchClickListenerTest {

    /** A stored tab mode 2 brings the home screen to the front and closes the caller. */
    @Test
    public void storedTabModeOpensHomeAndFinishes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("tab_pref", "2").commit();

        // The listener is given a null view.
        new ActivityLaunchClickListener(activity, true).onClick(null);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // Reordering brings an open home screen forward instead of stacking a new one.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);
        assertTrue(activity.isFinishing());
    }

    /** With no tab stored, the app's theme picks the home screen; the caller stays open. */
    @Test
    public void noTabStoredOpensHomeByTheme() {
        // Preferences start empty, so no tab_pref is stored.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        new ActivityLaunchClickListener(activity, false).onClick(null);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0);
        // Unlike a stored tab, this path leaves the caller running.
        assertFalse(activity.isFinishing());
    }
}
