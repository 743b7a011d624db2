package o;

/**
 * The app on whose behalf EventService calls are made (its scope for values, entries and events).
 */
public class ProviderInfo {
}
