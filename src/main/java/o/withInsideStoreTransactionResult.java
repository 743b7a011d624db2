package o;

/**
 * Callback taking one setFlipDuration item of any type argument.
 */
public interface withInsideStoreTransactionResult {
    void handle(setFlipDuration<?> item);
}
