package o;

/** Set once the order's feedback went through (the feedback screen sets it; kept for the app's run). */
public class FeedbackFlags {
    /**
     * Starts false on each process start; nothing here resets it afterwards.
     */
    public static boolean submitted;
}
