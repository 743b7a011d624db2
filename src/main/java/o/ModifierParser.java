package o;

import org.json.JSONObject;

/** Reads an option's modifier group (an option group, read by its JSON keys) from JSON, by the model's JSON names; no object gives null. */
public class ModifierParser {
    public static OptionItem parse(JSONObject json) {
        if (json == null) {
            return null;
        }
        // The object is written back to text here because fromJson is given a string.
        return new JsonMapper().fromJson(json.toString(), OptionItem.class);
    }
}
