/*
 * Builds a Transaction from a JSON object, copying the id, type and masked values only where
 * JsonUtils returns a non-null value.
 */
package o;

import org.json.JSONObject;

public class TransactionParser {

    public static Transaction parse(JSONObject data) {
        Transaction transaction = new Transaction();

        // A key that is absent leaves the Transaction's own default in place.
        if(JsonUtils.getLong(data, "pxTransactionId") != null) {

            transaction.setPxTransactionId(JsonUtils.getLong(data, "pxTransactionId"));
        }

        if(JsonUtils.getString(data, "type") != null) {

            transaction.setType(JsonUtils.getString(data, "type"));
        }

        if(JsonUtils.getString(data, "masked") != null) {

            transaction.setMasked(JsonUtils.getString(data, "masked"));
        }

        return transaction;
    }
}
