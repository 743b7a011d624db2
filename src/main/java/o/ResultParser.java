package o;

import org.json.JSONObject;

public class ResultParser {
    /**
     * Builds a VendorEntry from the id, name, vendorid, vendorname, disabled and online keys.
     * JsonValues decides what an absent key yields.
     */
    public static VendorEntry parse(JSONObject jSONObject) {
        VendorEntry entry = new VendorEntry();
        entry.setId(JsonValues.readId(jSONObject, "id"));
        entry.setName(JsonValues.readString(jSONObject, "name"));
        entry.setVendorId(JsonValues.readId(jSONObject, "vendorid"));
        entry.setVendorName(JsonValues.readString(jSONObject, "vendorname"));
        entry.setDisabled(JsonValues.readFlag(jSONObject, "disabled"));
        entry.setOnline(JsonValues.readFlag(jSONObject, "online"));
        return entry;
    }
}
