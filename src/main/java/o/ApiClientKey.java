package o;

/**
 * Names one Google API client; the helpers keep and compare these.
 */
public final class ApiClientKey<O> {
}
