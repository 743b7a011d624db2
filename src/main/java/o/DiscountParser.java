/*
 * Builds a Promotion from a JSON object by copying each field through the org.json opt-style
 * getters, so an absent key gives a default value instead of throwing. Each element of the nested
 * itemized-discount array goes to ItemizedDiscountParser in order.
 */
package o;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DiscountParser {
    public static Promotion fromJson(JSONObject json) {
        Promotion discount = new Promotion();
        discount.setCode(json.optString("code"));
        discount.setName(json.optString("name"));
        discount.setRestaurant(json.optString("restaurant"));
        discount.setActive(json.optBoolean("active"));
        discount.setAutoApply(json.optBoolean("auto_apply"));
        discount.setStoreDiscount(json.optBoolean("store_discount"));
        discount.setFlat(json.optString("flat"));
        discount.setItemLevel(json.optBoolean("item_level"));
        JSONArray itemsJson = json.optJSONArray("itemized_discounts");
        ArrayList<ItemizedDiscount> items = new ArrayList<ItemizedDiscount>();
        // The setter is skipped when the array is missing or empty, so the Promotion keeps
        // whatever default it already holds for its itemized discounts.
        if (itemsJson != null && itemsJson.length() > 0) {
            for (int i = 0; i < itemsJson.length(); ++i) {
                ItemizedDiscount item = ItemizedDiscountParser.fromJson(itemsJson.optJSONObject(i));
                items.add(item);
            }
            discount.setItemizedDiscounts(items);
        }
        // Percent is only applied when present and positive
        if (json.has("percent")) {
            Double percent = json.optDouble("percent");
            // optDouble yields NaN when the key holds a non-numeric value, so "percent":"abc" is
            // dropped here, as are 0 and -5.
            if (!percent.isNaN() && percent > 0.0) {
                discount.setPercent(json.optDouble("percent"));
            }
        }
        discount.setOrderType(json.optString("type"));
        discount.setId(json.optString("id"));
        // A missing or non-numeric value here and for "discount" below reads as zero.
        discount.setCheckDiscount(json.optDouble("check_discount", 0.0));
        double discountValue = json.optDouble("discount", 0.0);
        discount.setDiscount(discountValue);
        return discount;
    }
}
