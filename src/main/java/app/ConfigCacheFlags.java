package app;

/**
 * The measurement service's flag on dropping cached config once the app is uninstalled.
 */
public interface ConfigCacheFlags {
    boolean invalidateConfigCacheAfterAppUninstall();
}
