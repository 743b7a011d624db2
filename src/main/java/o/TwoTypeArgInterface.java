package o;

/**
 * The two-argument type o.OneTypeArgInterface extends; no file calls a member of it.
 */
public interface TwoTypeArgInterface<T, R> {
}
