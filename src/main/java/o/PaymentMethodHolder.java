/*
 * Holds a payment method string and a PaymentMethod detail, and prints itself as JSON from
 * toString.
 */
package o;

public class PaymentMethodHolder {
    private String paymentMethod;
    /**
     * The annotations tie this field to the payment_method JSON key; the paymentMethod string
     * above has none.
     */
    @JsonKey(value = "payment_method") @Exposed
    private PaymentMethod detail;

    public PaymentMethod getDetail() {
        return detail;
    }

    public void setDetail(PaymentMethod detail) {
        this.detail = detail;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    @Override
    public String toString() {
        // Serializes this holder through JsonMapper, so toString output follows that serializer's field
        // rules.
        JsonMapper gson = new JsonMapper();
        return gson.toJson(this);
    }
}
