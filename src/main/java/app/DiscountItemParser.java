package app;

import org.json.JSONObject;

public class DiscountItemParser {
    /**
     * Missing keys yield defaults: empty strings, zero quantity and NaN discount.
     */
    public static DiscountItem parse(JSONObject object) {
        DiscountItem item = new DiscountItem();
        item.setId(object.optString("id"));
        item.setMenuItem(object.optString("menuitem"));
        item.setQuantity(object.optInt("quantity"));
        item.setDiscount(object.optDouble("discount"));
        return item;
    }
}
