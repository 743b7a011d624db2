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
            JSONArray walletdetaildata = walletdetailsJson
                    .getJSONArray("walletInfo");
            List<WalletInfo> data1 = new ArrayList<WalletInfo>();
            for (int j = 0; j < walletdetaildata.length(); j++) {
                data1.add(WalletInfoParser
                        .parse(walletdetaildata
                                .getJSONObject(j)));
            }
            // Wallet info is set before transactions are read, so a missing transactions array
            // still keeps the wallet info.
            data.setWalletInfo(data1);
            JSONArray walletdetaildata1 = walletdetailsJson
                    .getJSONArray("transactions");
            // The result of this second read is not used; it only throws again if the key is
            // missing.
            walletdetailsJson.getJSONArray("transactions");
            List<Transaction> data2 = new ArrayList<Transaction>();
            for (int i = 0; i < walletdetaildata1.length(); i++) {
                data2.add(TransactionParser.parse(walletdetaildata1
                        .getJSONObject(i)));
            }
            data.setTransactionHistoryDetails(data2);
        } catch (Exception e) {
        }

        return data;
    }

}
