package o;

/**
 * Gives one item when read; ItemCallable reads it as a Callable.
 */
interface ItemSource {
    /**
     * May return any object, including null. Nothing here constrains the result.
     */
    Object read();
}
