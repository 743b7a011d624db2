package o;

/**
 * A source of configuration values looked up by key: a content provider's rows (ConfigLoader) or
 * a SharedPreferences file (SharedPreferencesCache).
 */
public interface ConfigSource {
    /**
     * Returns Object, so the caller must know the value's type for each key.
     */
    Object getValue(String key);
}
