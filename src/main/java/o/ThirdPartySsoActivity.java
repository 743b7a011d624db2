package o;

import android.os.Bundle;

/**
 * A single sign-on partner's sign-in page (extra "MultiThiredParySsoApiPositionArg" = the
 * partner's position in SsoProviders): the web page screen showing the partner's login address.
 */
public class ThirdPartySsoActivity extends WebViewActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        SsoProvider provider = SsoProviders.getInstance()
                .get(this, getIntent().getIntExtra("MultiThiredParySsoApiPositionArg", 0));
        // Set before super.onCreate, so the web page screen finds the address when it starts.
        getIntent().putExtra("url", provider.getLoginUrl());
        super.onCreate(savedInstanceState);
    }
}
