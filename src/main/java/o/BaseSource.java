package o;

/**
 * Base of the source types; AttributeSource adds named attributes.
 */
public interface BaseSource {
}
