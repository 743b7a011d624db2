/*
 * Maps a JSON object to an Address by copying seven string fields through JsonUtils.getString,
 * each under the key named after its setter; a null object yields null instead of an empty
 * Address.
 */
package o;

import org.json.JSONObject;

public class AddressParser {

    public static Address parse(JSONObject jobj){
        if(jobj == null)
            return null;

        Address address = new Address();
        address.setAddress1(JsonUtils.getString(jobj, "address1"));
        address.setAddress2(JsonUtils.getString(jobj, "address2"));
        address.setCity(JsonUtils.getString(jobj, "city"));
        address.setStateProvince(JsonUtils.getString(jobj, "stateProvince"));
        address.setPostalCode(JsonUtils.getString(jobj, "postalCode"));
        address.setCountry(JsonUtils.getString(jobj, "country"));
        address.setPhone(JsonUtils.getString(jobj,"phone"));
        return address;
    }

}
