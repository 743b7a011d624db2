package o;

/**
 * Whether quickpay was on for a transaction (o.TransactionReceipt.getQuickpayEnabled). No file
 * reads a member of it, so it declares none.
 */
public interface QuickpaySetting {
}
