package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.graphics.drawable.ColorDrawable;
import android.text.Spanned;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvivio.client.android.app.R;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.Store;

@RunWith(RobolectricTestRunner.class)
public class WebStoreActivityTest {

    private WebStoreActivity open() {
        return open(null);
    }

    private WebStoreActivity open(String url) {
        ArrayList<Store> stores = new ArrayList<>();
        for (String name : new String[]{"Main Street", "Harbour"}) {
            Store store = new Store();
            store.setName(name);
            stores.add(store);
        }
        // Most tests pass a null url. Only the page test passes a real one.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebStoreActivity.class).putExtra("stores", stores).putExtra("url", url);
        return Robolectric.buildActivity(WebStoreActivity.class, intent).setup().get();
    }

    /** Choosing a store marks its row and tells it as selected; the other row stays plain. */
    @Test
    public void chosenStoreIsMarked() {
        WebStoreActivity screen = open();
        ListView list = (ListView) screen.findViewById(R.id.web_store_list);
        // The position and id are both 1, which is the second store, Harbour.
        list.performItemClick(null, 1, 1);

        // getView builds fresh rows, so the marks must come from the adapter's state and not from
        // an earlier bound view.
        TextView chosen = (TextView) list.getAdapter().getView(1, null, list);
        TextView other = (TextView) list.getAdapter().getView(0, null, list);
        assertEquals(1, screen.selectedStoreIndex);
        // The descriptions must match exactly, including their joins without a space.
        assertEquals("HarbourStore is selected", chosen.getContentDescription());
        assertEquals(screen.getResources().getColor(R.color.selectedItemBackground),
                ((ColorDrawable) chosen.getBackground()).getColor());
        assertEquals("Double-tap to selectMain Street", other.getContentDescription());
    }

    /** The store link has no browser to open it on the test host: the screen says so. */
    @Test
    public void storeLinkWithoutBrowserSaysSo() {
        WebStoreActivity screen = open();
        TextView link = (TextView) screen.findViewById(R.id.web_store_link);
        // Calling the span's onClick acts like tapping the link text.
        UrlClickSpan[] spans = ((Spanned) link.getText()).getSpans(0, link.getText().length(), UrlClickSpan.class);

        spans[0].onClick(link);

        AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
        // No activity on the test host handles the browser intent, so the alert shows and nothing
        // is started.
        assertEquals("Browser does not exist", shadowOf(shown).getMessage().toString());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /**
     * The store's page loads behind the wait dialog; once it has finished (and the 2.5 s after),
     * the dialog is gone, the page is reported loaded with its state, and it is shown.
     */
    @Test
    public void storePageShowsOnceLoaded() {
        WebStoreActivity screen = open("https://shop.example/store");
        WebView page = (WebView) screen.findViewById(R.id.web_store_page);
        assertEquals("https://shop.example/store", shadowOf(page).getLastLoadedUrl());
        assertTrue(screen.progressDialog.isShowing());
        assertEquals(View.GONE, page.getVisibility());

        // The shadow WebView never finishes a load by itself, so the client's callback is invoked
        // by hand.
        shadowOf(page).getWebViewClient().onPageFinished(page, "https://shop.example/store");
        // The 2.5 s advance covers the delay after the page finishes, before the dialog closes and
        // the page shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));

        assertFalse(screen.progressDialog.isShowing());
        assertEquals(View.VISIBLE, page.getVisibility());
        TrackedPage tracked = PageTracker.getInstance().findByUrl("https://shop.example/store");
        assertEquals(TrackingStatus.SUCCESS, tracked.status);
        // This must be the same object, not an equal copy: the tracker holds the screen's own
        // state.
        assertTrue(tracked.state == screen.webViewState);
    }

    /** The browser button drops the screen's task for a fresh one; with no browser it says so. */
    @Test
    public void browserButtonWithoutBrowserSaysSo() {
        WebStoreActivity screen = open();
        StoreLoadTask<Object> running = new StoreLoadTask<>();
        // A task planted as if a load were running, so the button's cancel-and-replace can be
        // seen.
        screen.loadTask = running;

        screen.findViewById(R.id.web_store_browser).performClick();

        assertTrue(running.isCancelled());
        // A new task, not the cancelled one.
        assertTrue(screen.loadTask instanceof StoreLoadTask && screen.loadTask != running);
        AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Browser does not exist", shadowOf(shown).getMessage().toString());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /** The sign-in dialog's login button closes it and the screen; other buttons are ignored. */
    @Test
    public void loginButtonClosesTheScreen() {
        WebStoreActivity screen = open();
        Dialog dialog = new Dialog(screen);
        dialog.show();
        // The handler reaches the screen through its ItemReceiver.
        DialogResultHandler handler = new DialogResultHandler(new WebStoreActivity.ItemReceiver(screen));

        // The positive button is not the login button, so the dialog must stay open.
        handler.onButtonClick(R.id.dialog_positive_button, dialog, "");
        assertTrue(dialog.isShowing());

        handler.onButtonClick(R.id.loginButton, dialog, "");
        assertFalse(dialog.isShowing());
        assertTrue(screen.isFinishing());
        // The app's theme (Other) is not the e-mail sign-in one: nothing else opens.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
