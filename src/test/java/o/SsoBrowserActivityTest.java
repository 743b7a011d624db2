package o;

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
public class SsoBrowserActivityTest {

    @Test
    public void thePartnersLoginPageIsLoaded() throws Exception {
        // as the SSO launches open it for the partner at position 1 (flags 1346371584)
        Intent start = new Intent().addFlags(1346371584).putExtra("MultiThiredParySsoApiPositionArg", 1);
        // Position 1 picks the partner whose login URL is the string multi_sso_browser_url_1.
        ThirdPartySsoActivity screen = Robolectric.buildActivity(ThirdPartySsoActivity.class, start).setup().get();
        WebView page = (WebView) screen.findViewById(R.id.webView);
        // The page loads asynchronously, so the URL is awaited before it is compared.
        TestBackend.waitFor(() -> shadowOf(page).getLastLoadedUrl() != null);
        assertEquals(screen.getString(R.string.multi_sso_browser_url_1), shadowOf(page).getLastLoadedUrl());
    }
}
