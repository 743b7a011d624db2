/*
 * Exposes a receipt's credit card token and its quickpay setting.
 */
package o;

public interface TransactionReceipt {
    CreditCardToken getCreditCardToken();

    QuickpaySetting getQuickpayEnabled();
}
