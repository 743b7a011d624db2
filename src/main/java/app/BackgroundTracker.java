package app;

/**
 * Watches for the app going to the background; AppBackgroundedTask logs that through its service.
 */
final class BackgroundTracker {
    /**
     * Package-visible, so the backgrounded task can log through it.
     */
    final AnalyticsService service;

    BackgroundTracker(AnalyticsService service) {
        this.service = service;
    }
}
