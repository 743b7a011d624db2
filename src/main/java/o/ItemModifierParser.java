package o;

import org.json.JSONObject;

/**
 * Reads one of a check item's "modifiers" (OrderItemParser), its name and price, through the app's
 * JsonMapper; null for a null entry.
 */
public class ItemModifierParser {
    public static ItemModifier parse(JSONObject json) {
        if (json == null) {
            return null;
        }
        // Each call builds its own mapper, so the JsonKey names declared on ItemModifier apply.
        return new JsonMapper().fromJson(json.toString(), ItemModifier.class);
    }
}
