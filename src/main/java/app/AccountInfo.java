package app;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import o.JsonUtils;

/** The ordering account (get_od_account_info) as the address screen reads it: its delivery addresses. */
public class AccountInfo {
    /**
     * Never null after construction or fromJson, so callers can iterate at once; setAddressList
     * stores the list it is given, null included.
     */
    private List<DeliveryAddress> addressList = new ArrayList<>();
    // The ordering platform's profile (ProfileParser): who the account is.
    private String id;
    private String email;
    private String name;
    private String firstName;
    private String lastName;

    public void setId(String id) {
        this.id = id;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setAddressList(List<DeliveryAddress> addressList) {
        this.addressList = addressList;
    }

    /**
     * Fills only the delivery addresses; id, email and the name fields stay null. A missing
     * "deliveryaddresses" array gives an empty list.
     */
    public static AccountInfo fromJson(JSONObject json) {
        AccountInfo info = new AccountInfo();
        JSONArray addresses = json.optJSONArray("deliveryaddresses");
        for (int i = 0; addresses != null && i < addresses.length(); i++) {
            JSONObject item = addresses.optJSONObject(i);
            DeliveryAddress address = new DeliveryAddress();
            address.setId(JsonUtils.getString(item, "id"));
            address.setAddress(JsonUtils.getString(item, "address"));
            address.setAddress_line_2(JsonUtils.getString(item, "address_line_2"));
            address.setState(JsonUtils.getString(item, "state"));
            address.setCity(JsonUtils.getString(item, "city"));
            address.setZip(JsonUtils.getString(item, "zip"));
            address.setSpecial_instructions(JsonUtils.getString(item, "special_instructions"));
            address.setCompany(JsonUtils.getString(item, "company"));
            // optBoolean gives false when "primary" is absent or cannot be read as a boolean.
            address.setPrimary(item.optBoolean("primary"));
            info.addressList.add(address);
        }
        return info;
    }

    public List<DeliveryAddress> getAddressList() {
        return addressList;
    }
}
