package o;

import org.json.JSONObject;

/**
 * Reads a loyalty-card reply's "DisplayCard" object (o.LoyaltyCardResponseParser) through the
 * app's JsonMapper; null when the reply has none.
 */
public class DisplayCardParser {
    public static DisplayCard parse(JSONObject json) {
        // A missing object gives null, not an empty DisplayCard, so callers must check.
        if (json == null) {
            return null;
        }
        return new JsonMapper().fromJson(json.toString(), DisplayCard.class);
    }
}
