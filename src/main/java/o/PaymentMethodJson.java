/*
 * Converts any PaymentMethodBase into a JSON object holding only its paymentMethodType.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentMethodJson {

    public static JSONObject toJson(PaymentMethodBase payment) throws JSONException {
        JSONObject json = new JSONObject();
        // A null type leaves the key absent, since put with a null value removes it.
        json.put("paymentMethodType", payment.getPaymentMethodType());
        return json;
    }

}
