/*
 * Keeps one process-wide store for vehicle make, colour, model and a curbside-flow flag in a
 * private SharedPreferences file. The first getInstance call opens the file, and later calls reuse
 * it and ignore their activity argument. Getters fall back to an empty string or false when a key
 * is absent.
 */
package o;

import android.app.Activity;
import android.content.SharedPreferences;

public class VehicleDetailsPrefs {
    private static VehicleDetailsPrefs instance;
    private       SharedPreferences    preferences;

    private VehicleDetailsPrefs(Activity activity) {
        preferences = null;
        // The file name is used as written, so renaming it loses stored values.
        preferences = activity.getSharedPreferences("vechicleDetailsOD", Activity.MODE_PRIVATE);
    }

    /**
     * The activity is used only on the first call. Every later caller gets the same preferences,
     * even from a different activity.
     */
    public static VehicleDetailsPrefs getInstance(Activity activity) {
        if (instance == null) {
            instance = new VehicleDetailsPrefs(activity);
        }
        return instance;
    }

    /**
     * All three values go into one editor, so they are saved together. Calling commit after apply
     * makes the method return only after the write to disk finishes.
     */
    public void saveMakeColorModel(String make, String color, String model) {
        if (preferences != null) {
            SharedPreferences.Editor edit = preferences.edit();
            edit.putString("vMakePref", make);
            edit.putString("vColorPref", color);
            edit.putString("vModelPref", model);
            edit.apply();
            edit.commit();
        }
    }

    public void saveCurbsideFlow(boolean curbsideFlow) {
        if (preferences != null) {
            SharedPreferences.Editor edit = preferences.edit();
            edit.putBoolean("isCurbsideFlow", curbsideFlow);
            edit.apply();
            edit.commit();
        }
    }

    /**
     * Each getter returns the same default for an absent key as for a null preferences field, e.g.
     * an unsaved make reads as "".
     */
    public String getMake() {
        if (preferences != null) {
            return preferences.getString("vMakePref", "");
        }
        return "";
    }

    public String getModel() {
        if (preferences != null) {
            return preferences.getString("vModelPref", "");
        }
        return "";
    }

    public String getColor() {
        if (preferences != null) {
            return preferences.getString("vColorPref", "");
        }
        return "";
    }

    public boolean isCurbsideFlow() {
        if (preferences != null) {
            return preferences.getBoolean("isCurbsideFlow", false);
        }
        return false;
    }

    /**
     * Only make, colour and model are removed. isCurbsideFlow keeps its last saved value after
     * clear.
     */
    public void clear() {
        if (preferences != null) {
            SharedPreferences.Editor edit = preferences.edit();
            edit.remove("vMakePref");
            edit.remove("vColorPref");
            edit.remove("vModelPref");
            edit.apply();
            edit.commit();
        }
    }
}
