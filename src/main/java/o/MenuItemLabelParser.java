package o;

import org.json.JSONObject;

/** Reads a label of a menu item or option from JSON, by the model's JSON names; no object gives null. */
public class MenuItemLabelParser {
    public static MenuItemLabel parse(JSONObject json) {
        if (json == null) {
            return null;
        }
        // The object makes a round trip through its text, so the JsonKey names of JsonMapper
        // apply.
        return new JsonMapper().fromJson(json.toString(), MenuItemLabel.class);
    }
}
