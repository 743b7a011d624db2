package o;

import org.json.JSONObject;

public class FieldsParser {

    public static MenuItemFields parse(JSONObject data) {
        if (data == null) {
            return null;
        }
        MenuItemFields fields = new MenuItemFields();
        fields.setMenuItemParams(MenuItemParamsParser.parse(data));
        return fields;
    }
}
