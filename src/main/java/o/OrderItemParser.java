/*
 * Builds an OrderItem from a JSON object, copying each scalar field only when JsonUtils finds it
 * and turning the categories, modifiers and discounts arrays into lists through their own parsers.
 * A null object yields null, and an absent field leaves the item's own default, since its setter
 * is not called.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class OrderItemParser {
    public static OrderItem parse(JSONObject json) {
        if (json == null) {
            return null;
        }
        OrderItem orderItem = new OrderItem();
        // Each lookup runs twice, once to test and once to set; a key whose lookup returns null is
        // skipped, so no setter here is called with null.
        if (JsonUtils.getString(json, "type") != null) {
            orderItem.setType(JsonUtils.getString(json, "type"));
        }
        if (JsonUtils.getString(json, "itemId") != null) {
            orderItem.setItemId(JsonUtils.getString(json, "itemId"));
        }
        if (JsonUtils.getString(json, "name") != null) {
            orderItem.setName(JsonUtils.getString(json, "name"));
        }
        // Seat is read as a long, while quantity and price are read as strings.
        if (JsonUtils.getLong(json, "seat") != null) {
            orderItem.setSeat(JsonUtils.getLong(json, "seat"));
        }
        if (JsonUtils.getString(json, "referenceLine") != null) {
            orderItem.setReferenceLine(JsonUtils.getString(json, "referenceLine"));
        }
        if (JsonUtils.getString(json, "quantity") != null) {
            orderItem.setQuantity(JsonUtils.getString(json, "quantity"));
        }
        // Booleans follow the same rule, so a missing flag stays unset rather than becoming false.
        if (JsonUtils.getBoolean(json, "isTaxable") != null) {
            orderItem.setIsTaxable(JsonUtils.getBoolean(json, "isTaxable"));
        }
        if (JsonUtils.getBoolean(json, "isVoided") != null) {
            orderItem.setIsVoided(JsonUtils.getBoolean(json, "isVoided"));
        }
        if (JsonUtils.getString(json, "price") != null) {
            orderItem.setPrice(JsonUtils.getString(json, "price"));
        }
        // optJSONArray returns null when the key is missing or holds no array, and then no
        // category list is set at all; an empty array instead sets an empty list.
        JSONArray categories = json.optJSONArray("categories");
        if (categories != null) {
            List<ItemCategory> categoryList = new ArrayList<>();
            for (int i = 0; i < categories.length(); i++) {
                // optJSONObject gives null for an element that is not an object, and that null
                // goes to the category parser; whatever it returns is added, so the list keeps one
                // entry per array position.
                categoryList.add(ItemCategoryParser.parse(categories.optJSONObject(i)));
            }
            orderItem.setCategories(categoryList);
        }
        JSONArray modifiers = json.optJSONArray("modifiers");
        if (modifiers != null) {
            List<ItemModifier> modifierList = new ArrayList<>();
            for (int i2 = 0; i2 < modifiers.length(); i2++) {
                modifierList.add(ItemModifierParser.parse(modifiers.optJSONObject(i2)));
            }
            orderItem.setModifiers(modifierList);
        }
        JSONArray discounts = json.optJSONArray("discounts");
        if (discounts != null) {
            List<ItemDiscount> discountList = new ArrayList<>();
            for (int i3 = 0; i3 < discounts.length(); i3++) {
                discountList.add(ItemDiscountParser.parse(discounts.optJSONObject(i3)));
            }
            // The discount list goes through setDiscount, the singular setter.
            orderItem.setDiscount(discountList);
        }
        if (JsonUtils.getString(json, "fullPrice") != null) {
            orderItem.setFullPrice(JsonUtils.getString(json, "fullPrice"));
        }
        return orderItem;
    }
}
