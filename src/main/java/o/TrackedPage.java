package o;

import android.os.Bundle;

/**
 * A page o.PageTracker follows: its address, and once reported, its status and the WebView state
 * it was reported with.
 */
class TrackedPage {
    final String url;
    /**
     * Both null until the page is reported.
     */
    TrackingStatus status;
    Bundle state;

    TrackedPage(String url) {
        this.url = url;
    }
}
