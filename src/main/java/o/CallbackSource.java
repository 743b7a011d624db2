package o;

/**
 * A source of callbacks (o.DayCallbackListener is one of its callbacks). No file calls a member of
 * it, so it declares none but its callback type.
 */
public interface CallbackSource {
    /** A callback of the source (o.DayCallbackListener); no file calls a member of it. */
    interface Callback {
    }
}
