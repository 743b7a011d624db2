package o;

/**
 * The wall clock, the time since boot and a nanosecond timer, read through one object so that
 * callers (RateLimiter) can be handed another clock.
 */
public interface Clock {
    long currentTimeMillis();

    /**
     * Time since boot. Changing the wall clock does not move it, so use it for intervals.
     */
    long elapsedRealtime();

    long nanoTime();
}
