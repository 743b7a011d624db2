package o;

import org.json.JSONObject;

/**
 * Reads one "itemized_discounts" entry of a promotion (DiscountParser) through the app's
 * JsonMapper, the way Promotion's own fields are named; null for a null entry.
 */
public class ItemizedDiscountParser {
    public static ItemizedDiscount fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        // The entry is turned back into text and mapped, so Gson ignores members that match no
        // field.
        return new JsonMapper().fromJson(json.toString(), ItemizedDiscount.class);
    }
}
