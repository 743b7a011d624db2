/*
 * Runs a refund request with a verifier, returning a result holder.
 */
package o;

@Deprecated
public interface RefundProcessor {
  ResultHolder<RefundResult> execute(RefundRequest request, RequestVerifier verifier);
}
