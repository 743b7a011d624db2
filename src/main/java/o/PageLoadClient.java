/*
 * Watches WebView page loads and, only for the first finished page, schedules a PageLoadRunnable
 * 2.5 seconds later.
 */
package o;

import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class PageLoadClient extends WebViewClient {

    final WebStoreActivity outer;

    PageLoadClient(WebStoreActivity activity) {
        this.outer = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // pageLoaded is set before posting, so later onPageFinished calls schedule nothing more.
        if (!this.outer.pageLoaded) {
            this.outer.pageLoaded = true;
            new Handler().postDelayed(new PageLoadRunnable(this, url), 2500L);
        }
    }
}
