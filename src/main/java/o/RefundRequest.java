package o;

/**
 * A refund request that o.RefundProcessor runs. No file reads a member of it, so it declares none.
 */
public interface RefundRequest {
}
