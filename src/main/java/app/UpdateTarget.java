package app;

/**
 * Takes the value a ScheduledUpdate carries when it runs.
 */
interface UpdateTarget {
    /**
     * The interface is package-private, so only types in package app can implement or call it.
     */
    void update(long value);
}
