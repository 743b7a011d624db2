/*
 * Builds a Card from a JSON object by copying five string fields through JsonUtils.getString; a
 * null input returns null instead of an empty Card.
 */
package o;

import org.json.JSONObject;

public class CardParser {
    public static Card parse(JSONObject json) {
        if (json == null) {
            return null;
        }
        Card card = new Card();
        card.setPrintedCardNumber(JsonUtils.getString(json, "printedCardNumber"));
        card.setShortCardNumber(JsonUtils.getString(json, "shortCardNumber"));
        card.setStoreCode(JsonUtils.getString(json, "storeCode"));
        card.setStoreName(JsonUtils.getString(json, "storeName"));
        card.setExpirationTime(JsonUtils.getString(json, "expirationTime"));
        return card;
    }
}
