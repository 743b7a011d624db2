package o;

/**
 * How a page the web store screen opened came out (o.PageLoadRunnable reports SUCCESS once its
 * page has finished loading).
 */
enum TrackingStatus {
    /**
     * The only status; a page not yet reported has none.
     */
    SUCCESS
}
