package o;

import org.json.JSONObject;

/** Reads a balance: the "balance" of the object given (an account, a stored-value balance). */
public class BalanceParser {

    public static Balance parse(JSONObject json) {
        if (json == null) {
            return null;
        }
        Balance balance = new Balance();
        if (json.has("balance")) {
            // If the key holds a non-numeric value, optDouble gives NaN rather than throwing.
            balance.setBalance(json.optDouble("balance"));
        }
        return balance;
    }
}
