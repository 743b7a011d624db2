package app;

/**
 * Registry of listeners; a Callback registers each under an id and a Key.
 */
public final class Registry {
    private Registry() {
    }

    /**
     * Keys have no fields, so equal keys are the same object.
     */
    public static final class Key {
    }
}
