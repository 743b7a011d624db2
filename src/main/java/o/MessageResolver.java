package o;

/**
 * Looks up the text a status response holds under a key (StatusResult.resolve).
 */
public interface MessageResolver {
    /**
     * Takes the key and returns the text held under it.
     */
    String resolve(String key);
}
