package o;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * The pages the web store screen opens, by address: o.WebStoreActivity tracks the page it loads,
 * and o.PageLoadRunnable reports it once loaded. An address nobody tracked is not found.
 */
final class PageTracker {
    /**
     * One instance per process. All access goes through the synchronized methods, which guard the
     * map.
     */
    private static final PageTracker instance = new PageTracker();
    private final Map<String, TrackedPage> pages = new HashMap<String, TrackedPage>();

    static PageTracker getInstance() {
        return instance;
    }

    /** Follows the page at url from now on (again, fresh, if it was followed before). */
    synchronized TrackedPage track(String url) {
        TrackedPage page = new TrackedPage(url);
        // Tracking an address again replaces the earlier entry, so findByUrl returns the new page.
        pages.put(url, page);
        return page;
    }

    synchronized TrackedPage findByUrl(String url) {
        return pages.get(url);
    }

    /** Records how the page came out, with the WebView state saved for it. */
    synchronized void report(TrackedPage page, TrackingStatus status, Bundle state) {
        // page is not looked up in the map, so an untracked or replaced page is still updated.
        page.status = status;
        page.state = state;
    }
}
