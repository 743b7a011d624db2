package o;

import java.math.BigDecimal;

import org.json.JSONObject;

/**
 * Reads one of a wallet's expirations (WalletExpirationsParser): the amount that expires and its
 * day. A missing or unreadable amount stays unset, as a missing date does.
 */
public class ExpirationParser {
    public static ExpiryNotice parse(JSONObject json) {
        ExpiryNotice expiration = new ExpiryNotice();
        // getDouble gives null for a missing or unreadable amount, which leaves the amount unset.
        Double amount = JsonUtils.getDouble(json, "amount");
        if (amount != null) {
            // valueOf goes through the double's shortest decimal string, so 0.1 becomes 0.1 rather
            // than 0.1000000000000000055...
            expiration.setAmount(BigDecimal.valueOf(amount));
        }
        expiration.setExpirationDate(DateParser.parse(json, "expirationDate"));
        return expiration;
    }
}
