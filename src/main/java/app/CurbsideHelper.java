package app;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import o.VehicleDetailsPrefs;

/**
 * The curbside pickup choice kept in the app's settings: whether the order type chosen is
 * curbside (the flag the order-type dialog saves in o.VehicleDetailsPrefs, read by
 * app.BasketFieldsActivity to route to the curbside step), and the note, vehicle colour and spot
 * o.CheckoutActivity collects for it.
 */
public class CurbsideHelper {
    private final Activity activity;
    private final SharedPreferences prefs;

    private CurbsideHelper(Activity activity) {
        this.activity = activity;
        // Opened through the application context, so every helper reads and writes the same
        // private "CurbsidePreference" file.
        prefs = activity.getApplicationContext().getSharedPreferences("CurbsidePreference", Context.MODE_PRIVATE);
    }

    public static CurbsideHelper getInstance(Activity activity) {
        // A new helper on each call is fine because all state lives in the preferences.
        return new CurbsideHelper(activity);
    }

    /** True when curbside was the order type chosen. */
    public boolean isAvailable() {
        return VehicleDetailsPrefs.getInstance(activity).isCurbsideFlow();
    }

    public void setPickupDetails(String note, String color, String spot) {
        // commit writes synchronously before returning; a null argument removes that key instead
        // of storing it.
        prefs.edit().putString("curbside_note", note).putString("curbside_color", color)
                .putString("curbside_spot", spot).commit();
    }
}
