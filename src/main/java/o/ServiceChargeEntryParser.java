package o;

import org.json.JSONObject;

/**
 * Maps one JSON object into a service charge (ServiceChargeEntry); a null input yields null rather than an empty
 * result.
 */
public class ServiceChargeEntryParser {
    public static ServiceChargeEntry parse(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        ServiceChargeEntry value = new ServiceChargeEntry();
        value.setServiceChargeItem(ServiceChargeItemParser.parse(jsonObject));
        value.setFullPrice(JsonUtils.getString(jsonObject, "fullPrice"));
        return value;
    }
}
