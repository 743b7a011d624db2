package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferenceStore {
    private String title = "OrderAhead";
    private SharedPreferences prefs;

    public PreferenceStore(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void putValue(String key, String value) {
        // commit() writes synchronously and blocks the caller until saved.
        prefs.edit().putString(key, value).commit();
    }

    public String getValue(String key) {
        // A missing key reads as an empty string, never null.
        return prefs.getString(key, "");
    }

    public void putFlag(String key, boolean value) {
        prefs.edit().putBoolean(key, value).commit();
    }
}
