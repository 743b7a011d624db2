package o;

/**
 * Bundle key under which screens save the signed-in session in onSaveInstanceState.
 */
public final class StateKeys {
    /**
     * Renaming a key leaves state saved under the old one unread on restore.
     */
    public static final String SESSION = "session";
    /** The web page screen saves the session under this key. */
    public static final String SAVED_STATE = "saved_state";
    /** The location settings screen saves the session under this key. */
    public static final String REGION_CLIENT = "region_client";
    /** The catering details screen restores the session from this key. */
    public static final String ORDER_STATE = "order_state";
    /** The member card screen saves the session under this key. */
    public static final String CARD_SESSION = "card_session";

    private StateKeys() {
    }
}
