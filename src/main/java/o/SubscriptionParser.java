/*
 * Turns a subscription JSON response into a SubscriptionResponse. fromJSON reads result, then
 * accountSubscriptionInfo with its nested subscription and paymentInfo objects, and fills an
 * AccountSubscriptionInfo, a SubscriptionPlan and a PaymentInfo. Missing keys yield the org.json
 * opt defaults rather than errors. parse reads the plan fields alone from a single object.
 */
package o;

import java.io.Serializable;

import org.json.JSONObject;

public class SubscriptionParser implements Serializable {
    public static SubscriptionResponse fromJSON(JSONObject jsonObject) {
        // Only a null object yields null; any non-null input, even an empty one, produces a
        // response.
        if (jsonObject == null) {
            return null;
        }
        SubscriptionResponse value = new SubscriptionResponse();
        // optString gives an empty string when the key is absent.
        value.setStrResult(jsonObject.optString("result"));
        JSONObject accountSubscriptionInfo = jsonObject.optJSONObject("accountSubscriptionInfo");
        // The nested objects are looked up only when accountSubscriptionInfo exists; a value there
        // that is not a JSON object counts as absent.
        JSONObject paymentInfo = accountSubscriptionInfo != null ? accountSubscriptionInfo.optJSONObject("paymentInfo") : null;
        JSONObject subscription = accountSubscriptionInfo != null ? accountSubscriptionInfo.optJSONObject("subscription") : null;
        // Created even when accountSubscriptionInfo is missing, so the response always carries a
        // non-null info object whose fields stay at their defaults.
        AccountSubscriptionInfo accountSub = new AccountSubscriptionInfo();
        if (accountSubscriptionInfo != null) {
            accountSub.setExpirationDate(accountSubscriptionInfo.optString("expirationDate"));
            accountSub.setSubscribeDatetime(accountSubscriptionInfo.optString("subscribeDatetime"));
            accountSub.setSubscriptionStatus(accountSubscriptionInfo.optString("subscriptionStatus"));
            // Both are built whenever accountSubscriptionInfo exists, so the plan and payment are
            // non-null even when their JSON objects are missing.
            SubscriptionPlan subscriptionData = new SubscriptionPlan();
            PaymentInfo paymentData = new PaymentInfo();
            if (subscription != null) {
                subscriptionData.setAcceptEnrollees(subscription.optBoolean("acceptEnrollees"));
                subscriptionData.setStrCode(subscription.optString("code"));
                subscriptionData.setStrLabel(subscription.optString("label"));
                // optInt gives 0 for an absent key.
                subscriptionData.setMinRedemptionInterval(subscription.optInt("minRedemptionInterval"));
                subscriptionData.setNumberOfPeriod(subscription.optInt("numberOfPeriod"));
                subscriptionData.setPeriodicType(subscription.optString("periodicType"));
                subscriptionData.setStrPrice(subscription.optString("price"));
            }
            if (paymentInfo != null) {
                paymentData.setCcExpirationMonth(paymentInfo.optInt("ccExpirationMonth"));
                paymentData.setCcExpirationYear(paymentInfo.optInt("ccExpirationYear"));
                paymentData.setCcLastFour(paymentInfo.optString("ccLastFour"));
                paymentData.setCreditCardType(paymentInfo.optString("creditCardType"));
                paymentData.setNickname(paymentInfo.optString("nickname"));
                paymentData.setPaymentMethodType(paymentInfo.optString("paymentMethodType"));
                paymentData.setPaymentTokenType(paymentInfo.optString("paymentTokenType"));
                paymentData.setSavedCardCode(paymentInfo.optString("savedCardCode"));
                paymentData.setTokenLastFour(paymentInfo.optString("tokenLastFour"));
            }
            // Attached only inside this branch; without accountSubscriptionInfo, both stay unset
            // on accountSub.
            accountSub.setPaymentInfo(paymentData);
            accountSub.setSubscription(subscriptionData);
        }
        value.setAccountSubscriptionInfo(accountSub);
        return value;
    }

    /**
     * Reads one subscription plan (DifferenceParser's list) under the keys fromJSON reads a
     * subscription's plan with.
     */
    public static SubscriptionPlan parse(JSONObject subscription) {
        // There is no null check here, so a null argument throws NullPointerException at the first
        // opt call.
        SubscriptionPlan plan = new SubscriptionPlan();
        plan.setAcceptEnrollees(subscription.optBoolean("acceptEnrollees"));
        plan.setStrCode(subscription.optString("code"));
        plan.setStrLabel(subscription.optString("label"));
        plan.setMinRedemptionInterval(subscription.optInt("minRedemptionInterval"));
        plan.setNumberOfPeriod(subscription.optInt("numberOfPeriod"));
        plan.setPeriodicType(subscription.optString("periodicType"));
        plan.setStrPrice(subscription.optString("price"));
        return plan;
    }
}
