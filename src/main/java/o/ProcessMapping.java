package o;

// Lookup table from Process constants to switch case numbers
public final class ProcessMapping {
    /**
     * Maps enum ordinals to case numbers; unlisted constants stay 0.
     */
    public static final int[] $SwitchMap$o$Process = new int[Process.values().length];

    static {
        $SwitchMap$o$Process[Process.TOP_DOWN.ordinal()] = 1;
        $SwitchMap$o$Process[Process.BOTTOM_UP.ordinal()] = 2;
    }
}
