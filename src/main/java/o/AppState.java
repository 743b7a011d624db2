package o;

/**
 * State shared by the ordering screens.
 */
public class AppState {
    /** Whether editing a selection applies the stored quantity multiplier to its saved quantities. */
    public static boolean applyQuantityOnEdit;
}
