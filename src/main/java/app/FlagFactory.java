package app;

import android.net.Uri;

/**
 * Makes the configuration flags of one flag source (FlagSources.forPackage).
 */
public final class FlagFactory {
    private final Uri source;

    public FlagFactory(Uri source) {
        this.source = source;
    }

    /**
     * Each call returns a new flag for key, starting from defaultValue.
     */
    public ConfigFlag<Boolean> createBoolean(String key, boolean defaultValue) {
        return new ConfigFlag<>(key, defaultValue);
    }
}
