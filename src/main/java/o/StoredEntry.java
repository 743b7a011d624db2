package o;

/**
 * An entry the event service keeps under a scope, key and name (EventService.putEntry and its queries).
 */
public class StoredEntry {
}
