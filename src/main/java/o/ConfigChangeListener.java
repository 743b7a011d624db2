package o;

/**
 * Told when a ConfigSource's values changed, so cached values are read again.
 */
public interface ConfigChangeListener {
    /**
     * The call says nothing of which values changed, so re-read every cached one.
     */
    void onConfigChanged();
}
