package app;

import org.json.JSONObject;

/**
 * Reads a store record's "curbside" object.
 */
public class CurbsideParser {

    public static CurbsideDetails parse(JSONObject json) {
        CurbsideDetails details = new CurbsideDetails();
        // Null input gives all-false details with null label and address; a missing key gives
        // false or an empty string.
        if (json != null) {
            details.setEnabled(json.optBoolean("enabled"));
            details.setAvailable(json.optBoolean("available"));
            details.setLabel(json.optString("label"));
            details.setAddress(json.optString("address"));
        }
        return details;
    }
}
