package o;

import org.json.JSONObject;

/**
 * Reads a day from a JSON field holding an ISO date (yyyy-MM-dd, optionally followed by a time);
 * a missing or unreadable value gives null.
 */
public class DateParser {
    public static java.sql.Date parse(JSONObject json, String key) {
        // A missing key gives text that valueOf rejects, so the result is null.
        String value = json.optString(key);
        try {
            // Only the first 10 characters, the yyyy-MM-dd part, are read; any time after them is
            // ignored.
            return java.sql.Date.valueOf(value.length() > 10 ? value.substring(0, 10) : value);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
