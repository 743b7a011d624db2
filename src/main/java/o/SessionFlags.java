package o;

/** Flags of this run of the app: whether the user sent order feedback in it. */
public class SessionFlags {
    /**
     * Static only, so it resets when the process restarts, not when screens close.
     */
    public static boolean feedbackSubmitted;
}
