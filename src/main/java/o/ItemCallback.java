package o;

/**
 * Callback taking one CallbackItem item of any type argument.
 */
public interface ItemCallback {
    void handle(CallbackItem<?> item);
}
