package app;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import o.AccountParser;

/**
 * Reads a basket's billing schemes, {billingschemes: [{id, type, accounts: [...], fields: [{type,
 * minlength, maxlength}]}]}; each scheme's accounts as AccountParser reads them.
 */
public class BillingSchemeParser {

    /**
     * A missing "billingschemes" array yields an empty list, never null; response itself must be
     * non-null.
     */
    public static List<BillingScheme> parse(JSONObject response) {
        List<BillingScheme> schemes = new ArrayList<>();
        JSONArray array = response.optJSONArray("billingschemes");
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject json = array.optJSONObject(i);
            BillingScheme scheme = new BillingScheme();
            scheme.setId(json.optString("id"));
            scheme.setType(json.optString("type"));
            // Without an accounts array the scheme's account list stays null.
            if (json.optJSONArray("accounts") != null) {
                // AccountParser is given the whole scheme object, not the accounts array.
                scheme.setAccountsList(AccountParser.parse(json));
            }
            List<BillingField> fields = new ArrayList<>();
            JSONArray fieldArray = json.optJSONArray("fields");
            for (int j = 0; fieldArray != null && j < fieldArray.length(); j++) {
                JSONObject fieldJson = fieldArray.optJSONObject(j);
                BillingField field = new BillingField();
                field.setType(fieldJson.optString("type"));
                // optLong gives 0 for a missing or non-numeric limit.
                field.setMinLength(fieldJson.optLong("minlength"));
                field.setMaxLength(fieldJson.optLong("maxlength"));
                fields.add(field);
            }
            // Always set, so callers can iterate fields without a null check.
            scheme.setFields(fields);
            schemes.add(scheme);
        }
        return schemes;
    }
}
