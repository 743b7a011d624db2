package o;

/**
 * Keys under which screens save the shared back-end client in onSaveInstanceState and read it back
 * in onCreate.
 */
public final class BundleKeys {
    /**
     * Saving and restoring must use the same key; renaming one loses the client after the screen
     * is recreated.
     */
    public static final String TOKEN_DATA = "token_data";
    public static final String REWARDS = "rewards";
    public static final String KEY_PAYMENT = "payment";
    public static final String SDK_MANAGER = "sdk_manager";
    public static final String API_SERVICE = "api_service";

    private BundleKeys() {
    }
}
