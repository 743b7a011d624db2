package o;

import org.json.JSONObject;

import app.SavedCardDetails;

/**
 * Reads a saved card (an auto-reload enrollment's "savedCard", EnrollmentParser) under the keys
 * the account's saved cards carry; null for a null object.
 */
public class SavedCardParser {
    public static SavedCardDetails parse(JSONObject json) {
        if (json == null) {
            return null;
        }
        // Every other field is read as text under the same key names.
        SavedCardDetails card = new SavedCardDetails();
        card.setCardToken(JsonUtils.getString(json, "cardToken"));
        card.setLastFour(JsonUtils.getString(json, "lastFour"));
        card.setCardType(JsonUtils.getString(json, "cardType"));
        card.setExpiry(JsonUtils.getString(json, "expiry"));
        // optBoolean reads a missing isDefault as false.
        card.setIsDefault(json.optBoolean("isDefault"));
        return card;
    }
}
