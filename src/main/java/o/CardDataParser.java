/*
 * Builds a CardData from JSON, handing the "fields" object and the "primaryCardNumber" object to
 * their own parsers; null input yields null.
 */
package o;

import org.json.JSONObject;

public class CardDataParser {

   

    public static CardData parse(JSONObject cardJson) {
        if(cardJson==null)
            return null;
        CardData card = new CardData();
        card.setFields(AccountFieldsParser.parse(cardJson.optJSONObject("fields")));
        card.setPrimaryCard(CardParser.parse(cardJson.optJSONObject("primaryCardNumber")));
        return card;
    }

}
