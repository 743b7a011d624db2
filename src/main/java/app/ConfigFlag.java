package app;

/**
 * A named configuration flag with the value it takes when nothing overrides it. The flag service
 * that would hold overrides (the Play services flag provider named by FlagSources) is absent on
 * this host, so get reads the default every time.
 */
public class ConfigFlag<T> {
    private final String key;
    private final T defaultValue;

    /**
     * The constructor is package-private, so flags can only be declared within app.
     */
    ConfigFlag(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public T get() {
        return defaultValue;
    }
}
