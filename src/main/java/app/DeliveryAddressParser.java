package app;

import org.json.JSONObject;

/**
 * Maps one JSON address object onto a DeliveryAddress, field by field.
 */
public class DeliveryAddressParser {
    /**
     * Each field goes through JsonHelper, so the handling of missing keys is whatever that helper
     * does; only "id" is read as a number.
     */
    public static DeliveryAddress parseDeliveryAddress(JSONObject jsonObject) {
        DeliveryAddress address = new DeliveryAddress();
        address.setBuilding(JsonHelper.readString(jsonObject, "building"));
        address.setCity(JsonHelper.readString(jsonObject, "city"));
        address.setId(JsonHelper.readNumber(jsonObject, "id"));
        address.setPhonenumber(JsonHelper.readString(jsonObject, "phonenumber"));
        address.setSpecialinstructions(JsonHelper.readString(jsonObject, "specialinstructions"));
        address.setStreetaddress(JsonHelper.readString(jsonObject, "streetaddress"));
        address.setZipcode(JsonHelper.readString(jsonObject, "zipcode"));

        return address;
    }
}
