package o;

import android.os.Bundle;
import android.webkit.WebView;

import app.BaseActivity;

/**
 * The framed web page of the pump service, opened with the "iFrame" extra naming the screen it
 * was opened from (also reached by the ".ZiplineiFrameActivity" action).
 */
public class WebFrameActivity extends BaseActivity {
    WebView webView;
    String openedFrom;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in code and set as the whole content view.
        webView = new WebView(this);
        setContentView(webView);
        // Null when the screen is opened without the "iFrame" extra.
        openedFrom = getIntent().getStringExtra("iFrame");
    }
}
