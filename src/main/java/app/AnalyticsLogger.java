package app;

/**
 * The analytics component's logger, by channel.
 */
interface AnalyticsLogger {

    /**
     * The channel that debug messages are written to.
     */
    LogChannel getDebugChannel();
}
