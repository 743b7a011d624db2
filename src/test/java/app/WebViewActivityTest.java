package app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.jalvivio.client.android.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import server.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void thePageLoadsTheAddressItIsGiven() throws Exception {
        // The address and title go in under the "url" and "title" extras.
        Intent start = new Intent().putExtra("url", "https://example.org/terms").putExtra("title", "Terms");
        WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class, start).setup().get();
        WebView page = (WebView) screen.findViewById(R.id.webView);

        // The load can land after setup returns, so the test waits until the shadow records a URL
        // before comparing.
        TestBackend.waitFor(() -> shadowOf(page).getLastLoadedUrl() != null);

        assertEquals("https://example.org/terms", shadowOf(page).getLastLoadedUrl());
    }
}
