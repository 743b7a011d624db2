package o;

/**
 * Fixes the second type argument of the parent interface to setInsideStoreTransactionResult.
 */
public interface withFuelTransactionResult<T> extends getFuelTransactionResult<T, setInsideStoreTransactionResult> {
}
