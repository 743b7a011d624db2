/*
 * Turns one menu-item JSON object into a CatalogItem. Scalar fields use org.json's opt getters, so
 * a missing key becomes an empty string, 0 or false, and a missing price becomes NaN. Each list
 * field is always set, even when its array is missing. selectionGroups go through
 * SelectionGroupParser, and every list keeps the order of its array.
 */
package o;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.OptionGroup;

/**
 * Builds CatalogItem trees from JSON. Nested subItems are parsed by calling fromJSON
 * recursively.
 */
public class MenuItemParser implements Serializable {
    /**
     * Each level of nested subItems adds one recursive call, so a deep tree uses one stack frame
     * per level.
     */
    public static CatalogItem fromJSON(JSONObject menuItem_json) {
        CatalogItem menuItem = new CatalogItem();
        menuItem.setId(menuItem_json.optString("id"));
        menuItem.setName(menuItem_json.optString("name"));
        menuItem.setDescription(menuItem_json.optString("description"));
        menuItem.setFrontEndDescription(menuItem_json.optString("frontEndDescription"));

        menuItem.setSequence(menuItem_json.optInt("sequence"));
        menuItem.setQuantity(menuItem_json.optString("quantity"));
        menuItem.setDefault(menuItem_json.optBoolean("isDefault"));
        // optDouble returns NaN for a missing or non-numeric price, not 0.
        menuItem.setPrice(menuItem_json.optDouble("price"));
        menuItem.setCategoryId(menuItem_json.optString("categoryId"));
        menuItem.setAvailableOnline(menuItem_json.optBoolean("availableOnline"));
        menuItem.setPortion(menuItem_json.optString("portion"));
        menuItem.setPortionType(menuItem_json.optString("portionType"));
        menuItem.setCalorieDefault(menuItem_json.optString("calorieDefault"));
        menuItem.setShowOnInvoice(menuItem_json.optString("showOnInvoice"));
        menuItem.setShowOnConfirmation(menuItem_json.optString("showOnConfirmation"));

        ArrayList<String> modifierGroups = new ArrayList<String>();

        JSONArray jsonArray = menuItem_json.optJSONArray("modifierGroups");

        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                // Modifier group entries are not read; the list stays empty.
            }

        }
        menuItem.setModifierGroups(modifierGroups);
        List<CatalogItem> subItems = new ArrayList<>();
        JSONArray subItems_json = menuItem_json.optJSONArray("subItems");
        // The length check only skips an empty loop; either way an empty list is set.
        if(subItems_json != null && subItems_json.length() > 0){
            for (int i = 0; i < subItems_json.length(); i++) {
                JSONObject subItems_jsonObject = subItems_json.optJSONObject(i);
                CatalogItem subItem = fromJSON(subItems_jsonObject);
                subItems.add(subItem);
            }
        }
        menuItem.setSubItems(subItems);

        List<OptionGroup> selectionGroups = new ArrayList<>();
        JSONArray selection_groups_json = menuItem_json.optJSONArray("selectionGroups");
        if(selection_groups_json != null  && selection_groups_json.length() > 0){
            for (int i = 0; i < selection_groups_json.length(); i++) {
                JSONObject group_jsonObject = selection_groups_json.optJSONObject(i);
                OptionGroup group = SelectionGroupParser.parse(group_jsonObject);
                selectionGroups.add(group);
            }
        }
        menuItem.setSelectionGroups(selectionGroups);

        List<String> availability = new ArrayList<>();
        JSONArray availability_json = menuItem_json.optJSONArray("availability");
        if(availability_json  != null && availability_json.length() > 0){
            for (int i = 0; i < availability_json.length(); i++) {
                // Each entry is read as an int and stored as text: [1, 3] becomes ["1", "3"], and
                // an entry that is not a number becomes "0".
                int available = availability_json.optInt(i);
                availability.add(String.valueOf(available));
            }
        }
        menuItem.setAvailability(availability);

         return menuItem;
    }

}
