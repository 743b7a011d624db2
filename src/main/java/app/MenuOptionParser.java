/*
 * Converts the "items" array of a JSON object into a list of Item objects in array order, copying
 * id, cost, quantity bounds, name and short description.
 */
package app;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import o.Item;

public class MenuOptionParser {
    public static List<Item> parse(JSONObject object) {
        List<Item> list = new ArrayList<>();
        // Returns an empty list when "items" is absent or not an array.
        JSONArray items = object.optJSONArray("items");
        if (items == null) {
            return list;
        }
        for (int i = 0; i < items.length(); i++) {
            JSONObject itemObject = items.optJSONObject(i);
            Item option = new Item();
            // Missing numbers become 0 and missing strings an empty string through the opt
            // getters; cost is kept as text.
            option.setId(itemObject.optLong("id"));
            option.setCost(itemObject.optString("cost"));
            option.setMaxQuantity(itemObject.optLong("maxquantity"));
            option.setMinQuantity(itemObject.optLong("minquantity"));
            option.setName(itemObject.optString("name"));
            option.setShortDescirption(itemObject.optString("shortdescription"));
            list.add(option);
        }
        return list;
    }
}
