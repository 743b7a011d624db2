package o;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * Reads an order's "tips" or "payments" object into its keys and values as text, the form the
 * order keeps them in.
 */
public class PaymentDetailParser {
    /**
     * An empty object gives an empty map; a null item cannot be read.
     */
    public Map<String, String> parse(JSONObject item) {
        Map<String, String> detail = new HashMap<>();
        for (Iterator<String> keys = item.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // Every value is stored as its text form, numbers and nested objects included.
            detail.put(key, item.optString(key));
        }
        return detail;
    }
}
