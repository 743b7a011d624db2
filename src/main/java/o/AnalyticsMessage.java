package o;

/**
 * A piece of an analytics hit (an event, the app's identity) that can be merged into another of
 * its kind, and written out as text.
 */
public abstract class AnalyticsMessage {

    /**
     * Copies this message's set values onto the target, which is of the same kind.
     */
    public abstract void mergeTo(AnalyticsMessage target);

    /**
     * The text form of a message's values, as the map or value gives it.
     */
    public static String stringify(Object value) {
        // String.valueOf gives the text "null" for a null value instead of throwing.
        return String.valueOf(value);
    }
}
