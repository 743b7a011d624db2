package o;

import org.json.JSONObject;

public class WalletParser {
	/**
	 * Returns null for null input. Fields are read through JsonHelper, so how a missing key is
	 * treated follows its rules.
	 */
	public static Wallet parse(JSONObject jobj) {

		if (jobj == null)
			return null;

		Wallet wallet = new Wallet();
		wallet.setWalletCode(JsonHelper.getCode(jobj, "walletCode"));
		wallet.setName(JsonHelper.getText(jobj, "name"));
		wallet.setBalance(JsonHelper.getNumber(jobj, "balance"));
		wallet.setShortName(JsonHelper.getText(jobj, "shortName"));
		wallet.setGiftTable(JsonHelper.getFlag(jobj, "giftable"));

		// Optional; set only when present
			if (JsonHelper.getNumber(jobj, "additionalExpiringBalance") != null) {
				wallet.setAdditionalExpiringBalance(JsonHelper.getNumber(
					jobj, "additionalExpiringBalance"));
			}
		return wallet;
	}
}
