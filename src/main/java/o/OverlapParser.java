package o;

import org.json.JSONObject;

/**
 * Maps one JSON object into a ServiceChargeInfo; a null input yields null rather than an empty
 * result.
 */
public class OverlapParser {
    public static ServiceChargeInfo parse(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        ServiceChargeInfo value = new ServiceChargeInfo();
        value.setServiceChargeItem(ServiceChargeItemParser.parse(jsonObject));
        value.setFullPrice(JsonUtils.getString(jsonObject, "fullPrice"));
        return value;
    }
}
