package app;

import org.json.JSONObject;

import o.JsonMapper;
import o.OptionLevel;

/** Reads one level of an option group's level setting from JSON, by its field names; no object gives null. */
public class LevelParser {
    public static OptionLevel parse(JSONObject json) {
        if (json == null) {
            return null;
        }
        // The object is written back to text so that JsonMapper maps it in one pass.
        return new JsonMapper().fromJson(json.toString(), OptionLevel.class);
    }
}
