package o;

/**
 * The two orders of processing that ProcessMapping maps to switch cases.
 */
public enum Process {
    /**
     * Reordering constants changes ordinal(); renaming changes name() and valueOf() lookups.
     */
    TOP_DOWN,
    BOTTOM_UP
}
