/*
 * Converts a wallet-details JSON object into a TransactionHistory by parsing its "walletInfo" and
 * "transactions" arrays element by element with their own parsers.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.TransactionHistory;

public class WalletDetailsParser {

   

    /**
     * Always returns a TransactionHistory object; any error, null input included, is swallowed and
     * leaves only the parts set before it.
     */
    public static TransactionHistory parse(JSONObject walletdetailsJson) {
        TransactionHistory data = new TransactionHistory();
        try {
            // getJSONArray throws when the key is missing or is not an array, jumping straight to
            // the catch with nothing set on the result.
            JSONArray walletInfoJson = walletdetailsJson
                    .getJSONArray("walletInfo");
            List<WalletInfo> walletInfo = new ArrayList<WalletInfo>();
            for (int j = 0; j < walletInfoJson.length(); j++) {
                walletInfo.add(WalletInfoParser
                        .parse(walletInfoJson
                                .getJSONObject(j)));
            }
            // Set before transactions are read, so an input with two walletInfo entries and no
            // "transactions" key still returns both WalletInfo objects.
            data.setWalletInfo(walletInfo);
            JSONArray transactionsJson = walletdetailsJson
                    .getJSONArray("transactions");
            walletdetailsJson.getJSONArray("transactions");
            List<Transaction> transactions = new ArrayList<Transaction>();
            for (int i = 0; i < transactionsJson.length(); i++) {
                transactions.add(TransactionParser.parse(transactionsJson
                        .getJSONObject(i)));
            }
            // Reached only when every transaction element is a JSON object; one bad element drops
            // the whole transaction list.
            data.setTransactionHistoryDetails(transactions);
        } catch (Exception e) {
        }

        return data;
    }

}
