package app;

/**
 * Provides one dependency of type T (app.AccessTokenFactory takes one for each argument of the
 * service it builds).
 */
public interface DependencyProvider<T> {
    /**
     * Takes no arguments, so whatever is needed to build T must already be held by the provider.
     */
    T provide();
}
