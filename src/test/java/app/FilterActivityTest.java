package app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import o.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class FilterActivityTest {

    /** "Select all", one box cleared, apply: the choices are kept and shown again next time. */
    @Test
    public void appliedFiltersAreKeptAndRestored() {
        FilterActivity activity = Robolectric.buildActivity(FilterActivity.class).setup().get();
        CheckBox pickup = activity.findViewById(R.id.pickupCheckBox);
        // Pickup starts cleared, so the later false value only proves something if it first went
        // through "select all".
        assertFalse(pickup.isChecked());

        // The subtitle acts as "select all"; pickup is cleared after it, so the kept false comes
        // from this step and not from a default.
        activity.findViewById(R.id.subtitleView).performClick();
        pickup.setChecked(false);
        // The footer applies the choices: they are written to the preferences and the screen
        // finishes.
        activity.findViewById(R.id.footerLayout).performClick();

        PreferenceStore prefs = new PreferenceStore(activity);
        assertTrue(prefs.getBoolean("filterDeliveryEnabled"));
        assertTrue(prefs.getBoolean("filterOnlineOrderEnabled"));
        assertFalse(prefs.getBoolean("filterPickupEnabled"));
        assertTrue(activity.isFinishing());

        // A new instance reads the kept preferences back into its boxes.
        FilterActivity again = Robolectric.buildActivity(FilterActivity.class).setup().get();
        assertTrue(((CheckBox) again.findViewById(R.id.deliveryCheckBox)).isChecked());
        assertFalse(((CheckBox) again.findViewById(R.id.pickupCheckBox)).isChecked());
    }
}
