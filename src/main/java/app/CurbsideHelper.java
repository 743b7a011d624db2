package app;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The curbside pickup choice kept in the app's settings: whether the order type chosen is
 * curbside (set by the order-type dialog, read by app.BasketFieldsActivity to route to the
 * curbside step), and the note, vehicle colour and spot o.CheckoutActivity collects for it.
 */
public class CurbsideHelper {
    private final SharedPreferences prefs;

    private CurbsideHelper(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("CurbsidePreference", Context.MODE_PRIVATE);
    }

    public static CurbsideHelper getInstance(Context context) {
        return new CurbsideHelper(context);
    }

    public void setCurbside(boolean curbside) {
        prefs.edit().putBoolean("curbside", curbside).commit();
    }

    /** True when curbside was the order type chosen. */
    public boolean isAvailable() {
        return prefs.getBoolean("curbside", false);
    }

    public void setPickupDetails(String note, String color, String spot) {
        prefs.edit().putString("curbside_note", note).putString("curbside_color", color)
                .putString("curbside_spot", spot).commit();
    }
}
