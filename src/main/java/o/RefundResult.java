package o;

/**
 * The result of a refund request (o.RefundProcessor). No file reads a member of it, so it declares
 * none.
 */
public interface RefundResult {
}
