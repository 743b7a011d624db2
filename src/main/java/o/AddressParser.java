package o;

import org.json.JSONObject;

public class AddressParser {

    /**
     * Returns null for null input; every field is read as text, including postal code and phone.
     */
    public static Address parse(JSONObject jobj){
        if(jobj == null)
            return null;

        Address address = new Address();
        address.setAddress1(JsonHelper.getText(jobj, "address1"));
        address.setAddress2(JsonHelper.getText(jobj, "address2"));
        address.setCity(JsonHelper.getText(jobj, "city"));
        address.setStateProvince(JsonHelper.getText(jobj, "stateProvince"));
        address.setPostalCode(JsonHelper.getText(jobj, "postalCode"));
        address.setCountry(JsonHelper.getText(jobj, "country"));
        address.setPhone(JsonHelper.getText(jobj,"phone"));
        return address;
    }

}
