package o;

import android.content.res.Resources;
import android.os.Bundle;

/**
 * The sign-in page of the multi-SSO screen's SSO button N (extra "multi_sso" = N): the web page
 * screen showing the address multi_sso_browser_url_N.
 */
public class SsoBrowserActivity extends WebViewActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Resources resources = getResources();
        // A missing "multi_sso" extra makes the name end in "null".
        int urlId = resources.getIdentifier("multi_sso_browser_url_" + getIntent().getStringExtra("multi_sso"),
                "string", getPackageName());
        // An undefined string gives id 0, and any "url" extra the caller sent stays.
        if (urlId != 0) {
            getIntent().putExtra("url", resources.getString(urlId));
        }
        super.onCreate(savedInstanceState);
    }
}
