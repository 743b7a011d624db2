package o;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The cards kept on the device for card sync, by card number (in the app's private preferences).
 */
public class CardStore {
    private final SharedPreferences preferences;

    public CardStore(Context context) {
        // One fixed private file, so every CardStore in the app reads and writes the same entries.
        this.preferences = context.getSharedPreferences("card_store", Context.MODE_PRIVATE);
    }

    /** The value kept for a card number, or null when the card is not kept. */
    public String lookup(String cardNumber) {
        return this.preferences.getString(cardNumber, null);
    }

    public void store(String cardNumber, String value) {
        // apply() writes to disk in the background; a lookup made right after already sees the
        // value.
        this.preferences.edit().putString(cardNumber, value).apply();
    }
}
