/*
 * Turns the "accounts" array of a JSON object into a list of PaymentAccount objects, one per
 * element in array order, copying each account's id, type, card details, description, expiration
 * and removable flag and passing the whole element to BalanceParser for its balance.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AccountParser {

    public static List<PaymentAccount> parse(JSONObject data) {
        List<PaymentAccount> list = new ArrayList<>();

        JSONArray accountList = data.optJSONArray("accounts");

        for(int i = 0; i < accountList.length(); ++i) {
            JSONObject account = accountList.optJSONObject(i);

            PaymentAccount orderPaymentModel = new PaymentAccount();
            // Missing keys fall back to org.json defaults: 0 for the id, an empty string for text
            // fields and false for removable.
            orderPaymentModel.setAccountId(account.optLong("accountid"));
            orderPaymentModel.setAccountType(account.optString("accounttype"));
            orderPaymentModel.setBalance(BalanceParser.parse(account));
            orderPaymentModel.setCardSuffix(account.optString("cardsuffix"));
            orderPaymentModel.setCardType(account.optString("cardtype"));
            orderPaymentModel.setDescription(account.optString("description"));
            orderPaymentModel.setExpiration(account.optString("expiration"));
            orderPaymentModel.setRemovable(account.optBoolean("removable"));

            list.add(orderPaymentModel);
        }

        return list;
    }
}
