package o;

/**
 * Bundle keys under which screens save the back-end service held by the resolver's static field
 * in onSaveInstanceState, read back in onCreate.
 */
public final class SavedStateKeys {
    /**
     * Saving and reading must use the same keys, or the restored service is lost.
     */
    public static final String HISTORY_KEY = "history_key";
    public static final String SERIALIZED_STATE = "serialized_state";

    private SavedStateKeys() {
    }
}
