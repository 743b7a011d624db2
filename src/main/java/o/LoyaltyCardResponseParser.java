/*
 * Builds a LoyaltyCardResponse from one JSON response, reading flat fields through JsonUtils and
 * handing nested objects to their own parsers.
 */
package o;

import org.json.JSONObject;

public class LoyaltyCardResponseParser {

    public static LoyaltyCardResponse parse(JSONObject response) {
        final LoyaltyCardResponse scene = new LoyaltyCardResponse();
        scene.setLoyaltyCardNumber(JsonUtils.getString(response, "LoyaltyCardNumber"));
        scene.setMerchantId(JsonUtils.getString(response, "MerchantID"));
        scene.setSessionId(JsonUtils.getLong(response, "SessionID"));
        scene.setToken(JsonUtils.getString(response, "Token"));
        // optJSONObject yields null when the key is missing or not an object, so these parsers can
        // receive null.
        scene.setError(ErrorParser.parse(response.optJSONObject("Error")));
        scene.setDisplayCard(DisplayCardParser.parse(response.optJSONObject("DisplayCard")));
        return scene;
    }
}
