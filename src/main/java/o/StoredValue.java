package o;

/**
 * A value the event service keeps for the app under a scope, key and name (EventService's queries return them).
 */
public class StoredValue {
}
