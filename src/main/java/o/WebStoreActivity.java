package o;

import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.jalvivio.client.android.app.R;
import java.io.InputStream;
import java.util.ArrayList;
import app.BaseActivity;
import app.Store;

/**
 * The web store screen, outer class of its favourite-store list (o.FavoriteListAdapter marks the
 * chosen row), the link that opens the store's site in the browser (o.UrlClickSpan) and the
 * receiver its sign-in dialog answers through (o.DialogResultHandler), the store's page in a
 * WebView (o.PageLoadClient, o.PageLoadRunnable: the wait dialog stays up until the page has
 * loaded, which o.PageTracker is told) and the button that opens the store in the browser instead
 * (o.BrowserLinkClickListener). The stores come in the "stores" extra, the page's address in the
 * "url" extra (this build's choices).
 */
public class WebStoreActivity extends BaseActivity {
    /** The chosen row of the favourite-store list; -1 while nothing is chosen. */
    int selectedStoreIndex = -1;
    /** The font the list rows were last given. */
    InputStream fontStream;
    WebView webView;
    /** The page's WebView state, saved once the page has loaded. */
    Bundle webViewState = new Bundle();
    /** Set by the first finished load, so later loads (redirects) schedule nothing more. */
    boolean pageLoaded;
    /** The app's own wait dialog in place of the progress dialog (resource use_custom_dialog). */
    boolean customLoaderEnabled;
    boolean customLoaderVisible;
    Dialog customLoaderDialog;
    /** The screen's load task; the browser button replaces it with a fresh one. */
    AsyncTask<?, ?, ?> loadTask;

    static AsyncTask<?, ?, ?> currentTask(WebStoreActivity activity) {
        return activity.loadTask;
    }

    /** Hands this screen to the sign-in dialog's handler. */
    static class ItemReceiver {
        final WebStoreActivity this$0;

        ItemReceiver(WebStoreActivity activity) {
            this$0 = activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_store);
        TextView link = (TextView) findViewById(R.id.web_store_link);
        SpannableString text = new SpannableString(getString(R.string.web_store_link));
        text.setSpan(new UrlClickSpan(this), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        link.setText(text);
        link.setMovementMethod(LinkMovementMethod.getInstance());

        ArrayList<Store> stores = (ArrayList<Store>) getIntent().getSerializableExtra("stores");
        if (stores == null) {
            stores = new ArrayList<Store>();
        }
        ArrayList<String> names = new ArrayList<String>();
        for (Store store : stores) {
            names.add(store.getName());
        }
        final FavoriteListAdapter adapter = new FavoriteListAdapter(this, this,
                android.R.layout.simple_list_item_1, stores, names, "favoriteStore");
        ListView list = (ListView) findViewById(R.id.web_store_list);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedStoreIndex = position;
                adapter.notifyDataSetChanged();
            }
        });

        findViewById(R.id.web_store_browser).setOnClickListener(new BrowserLinkClickListener(this));
        webView = (WebView) findViewById(R.id.web_store_page);
        webView.setWebViewClient(new PageLoadClient(this));
        customLoaderEnabled = getResources().getBoolean(R.bool.use_custom_dialog);
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            PageTracker.getInstance().track(url);
            if (customLoaderEnabled) {
                customLoaderDialog = new Dialog(this);
                customLoaderDialog.setContentView(new ProgressBar(this));
                customLoaderDialog.setCancelable(false);
                customLoaderDialog.show();
                customLoaderVisible = true;
            } else {
                progressDialog.show();
            }
            webView.loadUrl(url);
        }
    }

    /** The page has loaded and its wait dialog is gone: the page is shown. */
    void onPageReady() {
        customLoaderVisible = false;
        webView.setVisibility(View.VISIBLE);
    }
}
