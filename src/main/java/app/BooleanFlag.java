package app;

/**
 * A feature switched on or off by one configuration flag.
 */
public interface BooleanFlag {
    /**
     * false means the feature is off.
     */
    boolean isEnabled();
}
