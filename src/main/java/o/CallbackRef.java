package o;

/**
 * A callback held under a key; when it is cleared its CallbackCleaner drops it.
 */
interface CallbackRef<T> {

    /**
     * The boxed key handed to CallbackRegistry.unregister when this reference is cleared.
     */
    Integer getKey();
}
