package o;

import org.json.JSONObject;

/**
 * Maps one JSON object into a service charge (withLaterOffsetAtOverlap); a null input yields null rather than an empty
 * result.
 */
public class OverlapParser {
    public static withLaterOffsetAtOverlap parse(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        withLaterOffsetAtOverlap value = new withLaterOffsetAtOverlap();
        value.setServiceChargeItem(ServiceChargeItemParser.parse(jsonObject));
        value.setFullPrice(JsonUtils.getString(jsonObject, "fullPrice"));
        return value;
    }
}
