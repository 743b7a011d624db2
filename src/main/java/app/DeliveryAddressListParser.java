package app;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Builds UserAddress objects from the "deliveryaddresses" array of a response object.
 */
public class DeliveryAddressListParser {

    public static List<UserAddress> parseDeliveryAddresses(JSONObject jsonObject) {
        List<UserAddress> list = new ArrayList<>();
        // optJSONArray returns null when the key is missing or not an array, so an empty list
        // is returned in that case.
        JSONArray data = jsonObject.optJSONArray("deliveryaddresses");
        if (data == null) {
            return list;
        }
        for (int i = 0; i < data.length(); i++) {
            // A non-object element yields null here and is passed on to the single-address parser
            // unchecked.
            JSONObject addressObject = data.optJSONObject(i);
            list.add(DeliveryAddressParser.parseDeliveryAddress(addressObject));

        }
        return list;
    }
}
