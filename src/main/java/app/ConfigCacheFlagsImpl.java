/*
 * Exposes a single boolean flag, read from the measurement package's flag source with a default of
 * true, through the ConfigCacheFlags interface.
 */
package app;

public final class ConfigCacheFlagsImpl implements ConfigCacheFlags {
    private static final ConfigFlag<Boolean> INVALIDATE_CONFIG_CACHE_AFTER_APP_UNINSTALL = new FlagFactory(FlagSources.forPackage("com.google.android.gms.measurement")).createBoolean("measurement.service.audience.invalidate_config_cache_after_app_unisntall", true);

    @Override
    public final boolean invalidateConfigCacheAfterAppUninstall() {
        return INVALIDATE_CONFIG_CACHE_AFTER_APP_UNINSTALL.get().booleanValue();
    }
}
