package o;

/**
 * Told when a configuration source's values have changed and its cached copy was dropped.
 */
public interface ConfigChangeListener {
    void onConfigChanged();
}
