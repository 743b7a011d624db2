package o;

import org.json.JSONObject;

/**
 * Reads the charge of a service-charge order line (ServiceChargeEntryParser) from the line's own object: its
 * name and its price, both as text.
 */
public class ServiceChargeItemParser {
    public static ServiceChargeItem parse(JSONObject json) {
        ServiceChargeItem item = new ServiceChargeItem();
        item.setName(JsonUtils.getString(json, "name"));
        item.setPrice(JsonUtils.getString(json, "price"));
        return item;
    }
}
