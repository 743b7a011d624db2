/*
 * Wraps the details parsed from a JSON object in a new MenuItemParams, returning null for null
 * input.
 */
package o;

import org.json.JSONObject;

public class FieldsParser {

    public static MenuItemParams parse(JSONObject data) {
        if (data == null) {
            return null;
        }
        MenuItemParams fields = new MenuItemParams();
        fields.setMenuItemParams(OrderItemDetailsParser.parse(data));
        return fields;
    }
}
