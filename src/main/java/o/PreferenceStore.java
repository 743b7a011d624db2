/*
 * Wraps the app's default SharedPreferences in typed getters and setters. Every write goes through
 * commit(). Missing keys read back as "", false, 0 or a caller-given default. save picks how to
 * store a value from its runtime class. Address lists and the order-types map are kept as JSON
 * text and decoded on read through JsonMapper or org.json, while putString, getString and
 * putBoolean forward to putValue, getValue and putFlag.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Map;

import org.json.JSONObject;

public class PreferenceStore {
    private String title = "OrderAhead";
    private SharedPreferences prefs;

    public PreferenceStore(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void putValue(String key, String value) {
        // commit() writes synchronously before returning, so a later read, even after a restart,
        // sees the value.
        prefs.edit().putString(key, value).commit();
    }

    public String getValue(String key) {
        // An absent key reads as "", so callers cannot tell an unset key from a stored empty
        // string.
        return prefs.getString(key, "");
    }

    public void putFlag(String key, boolean value) {
        prefs.edit().putBoolean(key, value).commit();
    }

    public void putString(String key, String value) {
        putValue(key, value);
    }

    public String getString(String key) {
        return getValue(key);
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        putFlag(key, value);
    }

    public boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).commit();
    }

    public int getInt(String key) {
        return prefs.getInt(key, 0);
    }

    /**
     * Stores a value by its type: a string, number or flag as itself, a map (the order types, say)
     * as its JSON text.
     */
    public void save(String key, Object value) {
        // The checks run in the order Integer, Boolean, Map; anything else, e.g. a Long 5L, is
        // stored as the string "5". A null value passes a null string, which SharedPreferences
        // treats as removing the key.
        if (value instanceof Integer) {
            putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            putFlag(key, (Boolean) value);
        } else if (value instanceof Map) {
            // The map is stored as JSON text, e.g. {"a":true,"b":false}, the form
            // getEnabledOrderTypes reads back from "order_types".
            putValue(key, new JSONObject((Map<?, ?>) value).toString());
        } else {
            putValue(key, value != null ? value.toString() : null);
        }
    }

    /** The delivery addresses saved under the key as JSON, or null when none are. */
    public java.util.List<app.DeliveryAddress> getAddresses(String key) {
        // A null default separates an absent key, returned as null, from a stored list; the
        // anonymous TypeToken keeps the List<DeliveryAddress> element type for the mapper.
        String json = prefs.getString(key, null);
        return json == null ? null : new JsonMapper().<java.util.List<app.DeliveryAddress>>fromJson(json,
                new com.google.gson.reflect.TypeToken<java.util.List<app.DeliveryAddress>>() {}.getType());
    }

    public void putAddresses(String key, java.util.List<app.DeliveryAddress> addresses) {
        putValue(key, new JsonMapper().toJson(addresses));
    }

    public void remove(String key) {
        prefs.edit().remove(key).commit();
    }

    /** The order types the "order_types" setting (label to enabled) enables, in its order. */
    public java.util.List<String> getEnabledOrderTypes() {
        java.util.List<String> names = new java.util.ArrayList<>();
        try {
            // A missing setting parses as "{}" and yields an empty list; malformed JSON is caught
            // and returns whatever names were collected so far.
            JSONObject types = new JSONObject(getString("order_types", "{}"));
            java.util.Iterator<String> keys = types.keys();
            while (keys.hasNext()) {
                String name = keys.next();
                // optBoolean gives false for a false, missing or non-boolean value, so
                // {"a":true,"b":false} yields ["a"].
                if (types.optBoolean(name)) {
                    names.add(name);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return names;
    }
}
