package o;

/**
 * Bundle key under which a screen saves the back-end service held by the resolver's static field,
 * so onCreate can put it back after the process is recreated.
 */
public final class ExtraKeys {
    /**
     * onSaveInstanceState and the restore in onCreate must use this same key.
     */
    public static final String EXTRA_SERIALIZED = "extra_serialized";

    private ExtraKeys() {
    }
}
