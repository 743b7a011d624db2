/*
 * Maps a JSON object to a Wallet through JsonUtils typed getters, returning null for a null
 * object.
 */
package o;

import org.json.JSONObject;

public class WalletParser {
	public static Wallet parse(JSONObject jobj) {

		if (jobj == null)
			return null;

		Wallet wallet = new Wallet();
		wallet.setWalletCode(JsonUtils.getLong(jobj, "walletCode"));
		wallet.setName(JsonUtils.getString(jobj, "name"));
		wallet.setBalance(JsonUtils.getDouble(jobj, "balance"));
		wallet.setShortName(JsonUtils.getString(jobj, "shortName"));
		wallet.setGiftTable(JsonUtils.getBoolean(jobj, "giftable"));

		// Optional; set only when present
			if (JsonUtils.getDouble(jobj, "additionalExpiringBalance") != null) {
				// Reads the key a second time to store it, after the test above found it non-null.
				wallet.setAdditionalExpiringBalance(JsonUtils.getDouble(
					jobj, "additionalExpiringBalance"));
			}
		return wallet;
	}
}
