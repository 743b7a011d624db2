package o;

import org.json.JSONObject;

/**
 * Reads one "walletInfo" entry (walletCode, walletName) into a WalletInfo, by the same names the
 * transaction history's wallets carry.
 */
public class WalletInfoParser {
    public static WalletInfo parse(JSONObject json) {
        // Maps through the object's text; a null json throws before any mapping.
        return new JsonMapper().fromJson(json.toString(), WalletInfo.class);
    }
}
