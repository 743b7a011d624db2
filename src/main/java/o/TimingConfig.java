package o;

/**
 * Gives a ContextState its times when it is dispatched: the base time (wall clock) and the
 * duration, which a custom duration set on the state overrides.
 */
public interface TimingConfig {
    /**
     * Asked at dispatch time, so each dispatch can see a new value.
     */
    long getBaseTime();

    long getDuration();
}
