package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedPreferencesCacheTest {

    @Test
    public void cachedSettingsFollowChangesAndSurviveAReload() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferencesCache flags = SharedPreferencesCache.obtain(context, "flags");
        assertNull(flags.getValue("mode"));

        // Written straight to the SharedPreferences file, around the cache, which must still
        // return it.
        context.getSharedPreferences("flags", 0).edit().putString("mode", "dark").commit();
        assertEquals("dark", flags.getValue("mode"));

        // Drops every cached instance; a new one reloads the value from the stored file.
        SharedPreferencesCache.clearAll();
        assertEquals("dark", SharedPreferencesCache.obtain(context, "flags").getValue("mode"));
    }
}
