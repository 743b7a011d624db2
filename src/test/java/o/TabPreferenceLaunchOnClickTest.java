package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.preference.PreferenceManager;

import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.DatabaseManager;

@RunWith(RobolectricTestRunner.class)
public class TabPreferenceLaunchOnClickTest {

    /** The tab is saved; with a registered account on the device the home screen opens. */
    @Test
    public void savesTabAndOpensHomeForCompleteProfile() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // 3600_000L ms puts the token expiry one hour ahead, so the stored identity has not
        // expired while the test runs.
        new DatabaseManager(activity).insertIdentity("ann", "6001", true, "at", "rt",
                new Date(System.currentTimeMillis() + 3600_000L));

        // A null view is passed, so the click must not read its view.
        new TabPreferenceLaunchOnClick(activity, "rewards").onClick(null);

        assertEquals("rewards", PreferenceManager.getDefaultSharedPreferences(activity).getString("tab_pref", null));
        assertEquals(HomeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** With no account kept on the device the click only saves the tab. */
    @Test
    public void noAccountOnlySavesTab() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // Nothing is inserted into the database here, so no account exists.
        new TabPreferenceLaunchOnClick(activity, "rewards").onClick(null);

        assertEquals("rewards", PreferenceManager.getDefaultSharedPreferences(activity).getString("tab_pref", null));
        // The tab is still saved even though no screen opens.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
