package o;

/**
 * The verifier a refund request runs with (o.RefundProcessor). No file calls a member of it, so it
 * declares none.
 */
public interface RequestVerifier {
}
