package o;

/**
 * The second type argument o.OneTypeArgInterface fixes; no file reads a member of it.
 */
public class FixedTypeArg {
}
