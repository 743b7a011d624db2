package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void offlineThePageIsNotLoadedAndTheUserIsTold() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network, so the screen must treat the device as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Intent start = new Intent().putExtra("url", "https://example.org/survey").putExtra("title", "Survey");
        WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class, start).setup().get();
        // Runs what setup posted to the main looper before the alert is read.
        ShadowLooper.idleMainLooper();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(screen.getString(R.string.alerttoast_sso_login_not_ready),
                shadowOf(dialog).getMessage().toString());
        // No URL was ever handed to the WebView.
        assertNull(shadowOf((WebView) screen.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
