/*
 * Copies an item's id and name from JSON into a new CartItem; a missing key gives an empty string.
 */
package o;

import org.json.JSONObject;

public class ItemParser {

    public static CartItem parse(JSONObject item_json) {
        CartItem item = new CartItem();
        item.setItemId(item_json.optString("id"));
        item.setItemName(item_json.optString("name"));

        return item;
    }
}
