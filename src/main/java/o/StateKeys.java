package o;

/**
 * Bundle key under which screens save the signed-in session in onSaveInstanceState.
 */
public final class StateKeys {
    public static final String SESSION = "session";

    private StateKeys() {
    }
}
