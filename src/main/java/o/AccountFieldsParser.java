package o;

import org.json.JSONObject;

/**
 * Reads an account summary's "fields" object (AccountSummaryParser) as the profile fields the app
 * sends back in the same form (favoriteStore, customerNumber, perks, externalAccounts); a null
 * object gives null.
 */
public class AccountFieldsParser {
    public static CustomerProfile parse(JSONObject json) {
        if (json == null) {
            return null;
        }
        return new JsonMapper().fromJson(json.toString(), CustomerProfile.class);
    }
}
