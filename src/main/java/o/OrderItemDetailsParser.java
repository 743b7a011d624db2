/*
 * Builds an OrderItem from one JSON object. Scalar fields are copied through JsonUtils, and each
 * element of the categories and discounts arrays goes to its own parser. A null object yields
 * null.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class OrderItemDetailsParser {

    public static OrderItem parse(JSONObject obj) {
        if (obj == null) {
            return null;
        }

        OrderItem item = new OrderItem();
        item.setItemId(JsonUtils.getString(obj, "itemId"));
        item.setName(JsonUtils.getString(obj, "name"));
        item.setSeat(JsonUtils.getInteger(obj, "seat"));

        // referenceLine and fullPrice are set only when JsonUtils returns non-null, so a missing
        // key leaves the item's field untouched.
        if (JsonUtils.getString(obj, "referenceLine") != null) {
            item.setReferenceLine(JsonUtils.getString(obj, "referenceLine"));
        }
        item.setQuantity(JsonUtils.getString(obj, "quantity"));

        // A missing or non-array categories key leaves categories unset rather than empty.
        // Elements that are not objects reach the parser as null through optJSONObject, so three
        // array slots always give three list entries, in order.
        JSONArray categoryArray = obj.optJSONArray("categories");
        if (categoryArray != null) {
            List<ItemCategory> categories = new ArrayList<>();
            for (int i = 0; i < categoryArray.length(); i++) {
                categories.add(ItemCategoryParser.parse(categoryArray.optJSONObject(i)));
            }
            item.setCategories(categories);
        }

        item.setIsVoided(JsonUtils.getBoolean(obj, "isVoided"));
        item.setIsTaxable(JsonUtils.getBoolean(obj, "isTaxable"));

        item.setPrice(JsonUtils.getString(obj, "price"));
        if (JsonUtils.getString(obj, "fullPrice") != null) {
            item.setFullPrice(JsonUtils.getString(obj, "fullPrice"));
        }

        // Discounts follow the same rule as categories: an absent key leaves them unset, and an
        // array gives one entry per element.
        JSONArray discounts = obj.optJSONArray("discounts");
        if (discounts != null) {
            List<ItemDiscount> discount = new ArrayList<>();
            for (int i = 0; i < discounts.length(); i++) {
                discount.add(ItemDiscountParser.parse(discounts.optJSONObject(i)));
            }
            item.setDiscount(discount);
        }
        return item;
    }
}
