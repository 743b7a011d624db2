package o;

import org.json.JSONObject;

/**
 * Reads one of a check item's "categories" (OrderItemDetailsParser) through the app's JsonMapper;
 * null for a null entry.
 */
public class ItemCategoryParser {
    public static ItemCategory parse(JSONObject json) {
        if (json == null) {
            return null;
        }
        // Converts the object to JSON text and back, so the app's JsonMapper does the mapping.
        return new JsonMapper().fromJson(json.toString(), ItemCategory.class);
    }
}
