package o;

/**
 * A store of configuration values read by key: a content provider's rows or a preferences file.
 */
public interface ConfigSource {
    /**
     * The value stored under the key, or null when there is none.
     */
    Object getValue(String key);
}
