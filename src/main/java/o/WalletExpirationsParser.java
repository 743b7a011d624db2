/*
 * Builds a Wallet from JSON: code, names, balance and image code, plus an optional list of expiry
 * notices parsed one per array element. Null input yields null.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WalletExpirationsParser {

   
    public static Wallet parse(JSONObject walletJson) throws JSONException {
        if(walletJson==null)
            return null;
        Wallet wallet = new Wallet();
        // optLong gives 0 when "walletCode" is absent or not numeric.
        wallet.setWalletCode(walletJson.optLong("walletCode"));
        wallet.setName(JsonUtils.getString(walletJson, "name"));
        wallet.setBalance(JsonUtils.getDouble(walletJson, "balance"));
        wallet.setLongName(JsonUtils.getString(walletJson, "longName"));
        wallet.setImage(JsonUtils.getString(walletJson, "imageCode"));
        wallet.setShortName(JsonUtils.getString(walletJson, "shortName"));


        JSONArray expirationArry = walletJson.optJSONArray("expirations");

        // Without an "expirations" array the wallet's expirations stay unset rather than becoming
        // an empty list.
        if (expirationArry != null) {

            List<ExpiryNotice> expirations = new ArrayList<ExpiryNotice>();
            wallet.setExpirations(expirations);

            for (int i = 0; i < expirationArry.length(); i++)
                expirations.add(ExpirationParser.parse(expirationArry.getJSONObject(i)));
            
        }


        return wallet;
    }

}
