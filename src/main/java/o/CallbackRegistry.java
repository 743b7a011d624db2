package o;

/**
 * Where callbacks are registered by key; WeakCallbackCleaner unregisters one when it is cleared or
 * its binder dies.
 */
interface CallbackRegistry {

    /**
     * Called with the key of a cleared callback, and also after its binder has died.
     */
    void unregister(Integer key);
}
