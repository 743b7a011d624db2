package o;

/**
 * The item o.withInsideStoreTransactionResult handles; no file reads a member of it.
 */
public interface setFlipDuration<T> {
}
