/*
 * Runs once after the first page load. It hides whichever loading dialog is in use and saves the
 * WebView state into the activity's bundle. It then reports success for a tracked page matching
 * the URL and calls onPageReady.
 */
package o;

class PageLoadRunnable implements Runnable {

    final PageLoadClient client;
    final String url;

    PageLoadRunnable(PageLoadClient client, String url) {
        this.client = client;
        this.url = url;
    }

    @Override
    public void run() {
        if (this.client.outer.customLoaderEnabled && this.client.outer.customLoaderVisible) {
            this.client.outer.customLoaderDialog.dismiss();
        } else if (this.client.outer.progressDialog != null) {
            this.client.outer.progressDialog.dismiss();
        }
        // The saved state is also passed to the tracker report below, so saving must come first.
        this.client.outer.webView.saveState(this.client.outer.webViewState);
        TrackedPage page = PageTracker.getInstance().findByUrl(this.url);
        // A URL with no tracked page skips reporting but still reaches onPageReady.
        if (page != null) {
            PageTracker.getInstance().report(page, TrackingStatus.SUCCESS, this.client.outer.webViewState);
        }
        this.client.outer.onPageReady();
    }
}
