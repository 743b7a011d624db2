package o;

import org.json.JSONObject;

/** Reads an option's availability ("always") from JSON, by the model's JSON names; no object gives null. */
public class AvailabilityParser {
    public static Availability parse(JSONObject json) {
        // Null in gives null out, so callers must handle a missing availability.
        if (json == null) {
            return null;
        }
        return new JsonMapper().fromJson(json.toString(), Availability.class);
    }
}
