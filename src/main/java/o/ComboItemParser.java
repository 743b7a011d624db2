/*
 * Builds a ComboItem from one JSON entry, reading an item id, option quantity, credits, upcharge
 * and an optional list of size strings.
 */
package o;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ComboItemParser {


    public static ComboItem parse(JSONObject itemJsonObject) {
        ComboItem orderItem = new ComboItem();
        // The item field may be an object carrying the id under "$id", or the id itself.
        JSONObject itemObject = itemJsonObject.optJSONObject("item");
        if (itemObject != null) {
            String itemId = itemObject.optString("$id");
            if (!TextUtils.isEmpty(itemId)) {
                orderItem.setItemId(itemId);
            } else {
                // With no usable "$id", the id falls back to the item field's string form.
                orderItem.setItemId(itemJsonObject.optString("item"));
            }
        } else {
            orderItem.setItemId(itemJsonObject.optString("item"));
        }
        // Missing keys give 0 from optInt and NaN from optDouble.
        orderItem.setOptQuantity(itemJsonObject.optInt("opt_qty"));
        orderItem.setOptCredit(itemJsonObject.optDouble("opt_credit"));
        orderItem.setAllOptCredit(itemJsonObject.optDouble("all_opt_credit"));
        orderItem.setUpCharge(itemJsonObject.optDouble("upcharge"));
        JSONArray sizesArray = itemJsonObject.optJSONArray("sizes");
        // A missing or empty sizes array leaves the size unset.
        if (sizesArray != null && sizesArray.length() > 0) {
            List<String> sizeOptions = new ArrayList<>();
            for (int j = 0; j < sizesArray.length(); j++) {
                try {
                    // An entry getString rejects is logged and skipped, so the list can be shorter
                    // than the array.
                    sizeOptions.add(sizesArray.getString(j));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            orderItem.setSize(sizeOptions);
        }
        return orderItem;
    }


}
