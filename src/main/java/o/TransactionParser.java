package o;

import org.json.JSONObject;

public class TransactionParser {

    public static Transaction parse(JSONObject data) {
        Transaction transaction = new Transaction();

        if(JsonFields.getLong(data, "pxTransactionId") != null) {

            transaction.setPxTransactionId(JsonFields.getLong(data, "pxTransactionId"));
        }

        if(JsonFields.getString(data, "type") != null) {

            transaction.setType(JsonFields.getString(data, "type"));
        }

        if(JsonFields.getString(data, "masked") != null) {

            transaction.setMasked(JsonFields.getString(data, "masked"));
        }

        return transaction;
    }
}
