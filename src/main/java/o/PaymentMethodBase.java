package o;

/**
 * Abstract base carrying a single payment method type string, readable and writable by subclasses
 * and callers.
 */
public abstract class PaymentMethodBase {

    protected String paymentMethodType;

    public String getPaymentMethodType() {
        return this.paymentMethodType;
    }

    public void setPaymentMethodType(String paymentMethodType) {
        this.paymentMethodType = paymentMethodType;
    }

}
