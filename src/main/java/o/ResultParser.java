/*
 * Builds a vendor entry from a JSON object by copying six fields through the JSON helper getters
 * into matching setters: id, name, vendor id, vendor name, and the disabled and online flags.
 */
package o;

import org.json.JSONObject;

public class ResultParser {
    public static VendorEntry parse(JSONObject jSONObject) {
        VendorEntry entry = new VendorEntry();
        entry.setId(JsonUtils.getLong(jSONObject, "id"));
        entry.setName(JsonUtils.getString(jSONObject, "name"));
        entry.setVendorId(JsonUtils.getLong(jSONObject, "vendorid"));
        entry.setVendorName(JsonUtils.getString(jSONObject, "vendorname"));
        entry.setDisabled(JsonUtils.getBoolean(jSONObject, "disabled"));
        entry.setOnline(JsonUtils.getBoolean(jSONObject, "online"));
        return entry;
    }
}
