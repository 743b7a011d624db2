/*
 * Builds a Coupon from a JSON object's id, menuitem, quantity and discount keys; missing keys give
 * an empty string, 0 or NaN.
 */
package app;

import org.json.JSONObject;

import o.Coupon;

public class DiscountItemParser {
    public static Coupon parse(JSONObject object) {
        Coupon item = new Coupon();
        item.setId(object.optString("id"));
        item.setMenuItem(object.optString("menuitem"));
        item.setQuantity(object.optInt("quantity"));
        item.setDiscount(object.optDouble("discount"));
        return item;
    }
}
