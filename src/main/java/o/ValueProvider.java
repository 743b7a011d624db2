package o;

/**
 * Hands out a value on demand (a provider or supplier).
 */
public interface ValueProvider<T> {
    /**
     * Each call asks again; the implementation decides whether values are fresh.
     */
    T get();
}
