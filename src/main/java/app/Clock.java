package app;

/**
 * A source of the current time in milliseconds (ElapsedRealtimeClock counts from boot).
 */
public interface Clock {
    /**
     * Values compare only with others from the same Clock, since sources may count from different
     * origins.
     */
    long now();
}
