package o;

/**
 * Fixes the second type argument of the parent interface to FixedTypeArg.
 */
public interface OneTypeArgInterface<T> extends TwoTypeArgInterface<T, FixedTypeArg> {
}
