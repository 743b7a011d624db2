package o;

import org.json.JSONObject;

/**
 * Reads one of a check item's "discounts" (OrderItemDetailsParser), its name and price, through
 * the app's JsonMapper; null for a null entry.
 */
public class ItemDiscountParser {
    public static ItemDiscount parse(JSONObject json) {
        if (json == null) {
            return null;
        }
        // Converts the object to JSON text and back. Only name and price have fields to fill.
        return new JsonMapper().fromJson(json.toString(), ItemDiscount.class);
    }
}
