package o;

/**
 * The card token a transaction recorded (o.TransactionReceipt.getCreditCardToken). No file reads a
 * member of it, so it declares none.
 */
public interface CreditCardToken {
}
