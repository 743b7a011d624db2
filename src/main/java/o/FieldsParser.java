package o;

import org.json.JSONObject;

public class FieldsParser {

    public static withFields parse(JSONObject data) {
        if (data == null) {
            return null;
        }
        withFields fields = new withFields();
        fields.setMenuItemParams(OrderItemDetailsParser.parse(data));
        return fields;
    }
}
