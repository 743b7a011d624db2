package app;

/**
 * The analytics component a BackgroundTracker reports to: prepared before use, it gives the
 * logger and the event logger.
 */
interface AnalyticsService {

    /**
     * Runs before getLogger or getEventLogger is used.
     */
    void prepare();

    AnalyticsLogger getLogger();

    EventLogger getEventLogger();
}
