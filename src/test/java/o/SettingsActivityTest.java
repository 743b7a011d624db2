package o;

import static org.junit.Assert.assertEquals;

import android.preference.ListPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void aServerPickedIsShownAgainAfterARestart() {
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ListPreference server = (ListPreference) screen.findPreference("server_key");
        // Picking index 1 is stored, so a newly built screen reads it back.
        server.setValueIndex(1);

        SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ListPreference shown = (ListPreference) again.findPreference("server_key");
        // The value comes from server_keys and the shown entry from server_urls, at the same
        // index.
        assertEquals(again.getResources().getStringArray(com.jalvivio.client.android.app.R.array.server_keys)[1],
                shown.getValue());
        assertEquals(again.getResources().getStringArray(com.jalvivio.client.android.app.R.array.server_urls)[1],
                shown.getEntry().toString());
    }
}
