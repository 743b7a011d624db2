package app;

/**
 * Supplies a value on each call (app.AccessTokenFactory builds a new app.AccessTokenService each
 * time).
 */
public interface ValueFactory {
    /**
     * Returns Object, so callers cast to the type they expect. A wrong cast fails at run time.
     */
    Object get();
}
