package app;

import org.json.JSONObject;

/**
 * Reads one reward, as a membership of get_loyalty_schemes or get_applicable_rewards_od lists it.
 * A missing quantityRedeemed stays null (the coupon list shows the redeemed line only when set).
 */
public class RewardParser {
    public static Reward parse(JSONObject json) {
        Reward reward = new Reward();
        // Missing numbers read as 0, missing strings as "", missing flags as false.
        reward.id = json.optLong("id");
        reward.rewardId = json.optLong("rewardId");
        reward.reference = json.optLong("reference");
        reward.key = json.optString("key");
        reward.membershipId = json.optLong("membershipId");
        reward.label = json.optString("label");
        reward.name = json.optString("name");
        reward.provider = json.optString("provider");
        reward.amount = json.optDouble("amount", 0);
        reward.discountType = json.optString("discountType");
        reward.quantityAvailable = json.optDouble("quantityAvailable", 0);
        // Checked apart so a missing value stays null rather than ""; a number present becomes its
        // text, e.g. 2 gives "2".
        reward.quantityRedeemed = json.has("quantityRedeemed") ? json.optString("quantityRedeemed") : null;
        reward.expirationDate = json.optString("expirationDate");
        reward.applyAutomatically = json.optBoolean("applyAutomatically");
        reward.applied = json.optBoolean("applied");
        return reward;
    }
}
