/*
 * Turns a JSON object into a DifferenceResult: result is copied with optString, and each
 * subscriptions entry becomes a SubscriptionPlan through SubscriptionParser, in array order.
 */
package o;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DifferenceParser {

    public  static DifferenceResult parse(JSONObject jobj) throws JSONException {

        if(jobj == null)
            return null;

        DifferenceResult differenceResult = new DifferenceResult();
        differenceResult.setStrResult(jobj.optString("result"));

        JSONArray jSubscriptions = jobj.optJSONArray("subscriptions");

        // A missing array leaves subscriptions unset, not empty; an entry that is not an object
        // makes getJSONObject throw JSONException.
        if (jSubscriptions != null) {
            ArrayList<SubscriptionPlan> subscriptions = new ArrayList<SubscriptionPlan>();
            {
                for(int i=0; i<jSubscriptions.length(); i++){
                    subscriptions.add(SubscriptionParser.parse(jSubscriptions.getJSONObject(i)));
                }
            }
            differenceResult.setSubscriptions(subscriptions);
        }

        return differenceResult;
    }

}
