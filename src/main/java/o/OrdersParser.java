package o;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the completed orders answer: its "completed" array, one CompletedOrder each.
 */
public class OrdersParser {

    public static List<CompletedOrder> parseCompleted(JSONObject response) {
        List<CompletedOrder> orders = new ArrayList<>();
        JSONArray completed = response.optJSONArray("completed");
        // No "completed" array gives an empty list. A non-object element makes optJSONObject
        // return null, and toString then throws NullPointerException.
        for (int i = 0; completed != null && i < completed.length(); i++) {
            orders.add(new JsonMapper().fromJson(completed.optJSONObject(i).toString(), CompletedOrder.class));
        }
        return orders;
    }
}
