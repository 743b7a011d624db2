package o;

import org.json.JSONObject;

import app.OptionGroup;

/** Reads a menu item's selection group from JSON, by the group's field names; no object gives null. */
public class SelectionGroupParser {
    public static OptionGroup parse(JSONObject json) {
        if (json == null) {
            return null;
        }
        // Round-trips through text so that JsonMapper maps the group's fields onto OptionGroup by
        // name.
        return new JsonMapper().fromJson(json.toString(), OptionGroup.class);
    }
}
