/*
 * Reads seven keys of one JSON object through JsonUtils into a new UserAddress, with id read as a
 * long and the other six as strings. DeliveryAddressListParser calls it once for each element of
 * the addresses array.
 */
package app;

import org.json.JSONObject;
import o.JsonUtils;

/**
 * Maps one JSON address object onto a UserAddress, field by field.
 */
public class DeliveryAddressParser {
    public static UserAddress parseDeliveryAddress(JSONObject jsonObject) {
        UserAddress address = new UserAddress();
        address.setBuilding(JsonUtils.getString(jsonObject, "building"));
        address.setCity(JsonUtils.getString(jsonObject, "city"));
        address.setId(JsonUtils.getLong(jsonObject, "id"));
        address.setPhonenumber(JsonUtils.getString(jsonObject, "phonenumber"));
        address.setSpecialinstructions(JsonUtils.getString(jsonObject, "specialinstructions"));
        address.setStreetaddress(JsonUtils.getString(jsonObject, "streetaddress"));
        address.setZipcode(JsonUtils.getString(jsonObject, "zipcode"));

        return address;
    }
}
