package o;

/**
 * The second type argument o.withFuelTransactionResult fixes; no file reads a member of it.
 */
public class setInsideStoreTransactionResult {
}
