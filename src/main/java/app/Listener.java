package app;

/**
 * A listener a Callback registers under an id and a Registry.Key.
 */
public interface Listener {
}
