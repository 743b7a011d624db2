package o;

/**
 * The body an HttpEntityEnclosingRequest carries.
 */
public interface HttpEntity {
}
