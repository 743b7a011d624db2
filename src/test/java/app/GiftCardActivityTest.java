package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.jalvivio.client.android.app.R;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import o.PaymentEntryActivity;
import server.BackendServer;
import server.TestBackend;

/** Paying a basket with a typed gift card against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GiftCardActivityTest {
    private BackendServer server;
    private GiftCardActivity screen;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer();
        // Balance 50.0 with PIN 1234; against the 30.00 basket this card can pay in full.
        server.addGiftCard("6006001", 50.0, "1234");
    }

    /** A guest opens the screen. */
    private void openAsGuest() throws Exception {
        // The server is started before its URL is read, so the base URL carries the port it was
        // given, and it is set before the screen makes its first request.
        server.start(0);
        System.setProperty(HttpApiService.BASE_URL_PROPERTY, server.url());
        open();
    }

    /** Opens the screen on a basket of 30.00 and waits for its billing schemes (saved cards shown or hidden). */
    private void open() throws Exception {
        o.Order basket = new o.Order();
        basket.setTotal("30.00");
        Store store = new Store();
        Intent intent = new Intent().putExtra("basket", basket).putExtra("billingSchemeId", "GC").putExtra("Store", store);
        screen = Robolectric.buildActivity(GiftCardActivity.class, intent).setup().get();
        ViewPager pager = screen.findViewById(R.id.accounts_pager);
        // The pager is either hidden, with no saved cards, or given an adapter once the billing
        // schemes answer; either one ends the wait.
        TestBackend.waitFor(() -> pager.getVisibility() == View.GONE || pager.getAdapter() != null);
    }

    @After
    public void tearDown() {
        TestBackend.stop(server);
    }

    /** Types the card (and PIN, when shown) and taps pay; waits for the back end's answer. */
    private void pay(String cardNumber, String pin) throws Exception {
        if (cardNumber != null) {
            ((EditText) screen.findViewById(R.id.cardNoEditText)).setText(cardNumber);
        }
        if (pin != null) {
            ((EditText) screen.findViewById(R.id.pinNoEditText)).setText(pin);
        }
        // The latest toast and the PIN field's visibility are captured first, so the wait ends on
        // any change: a new screen, the PIN field toggled or a new toast.
        String before = ShadowToast.getTextOfLatestToast();
        int visibility = screen.findViewById(R.id.pinNoEditText).getVisibility();
        screen.findViewById(R.id.pay_button).performClick();
        TestBackend.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null
                || screen.findViewById(R.id.pinNoEditText).getVisibility() != visibility
                || ShadowToast.getTextOfLatestToast() != before);
    }

    @Test
    public void aCardThatAsksForItsPinPaysTheBasketAndGoesOnToThePhoneEntry() throws Exception {
        openAsGuest();
        // No PIN typed: the first tap only reveals the PIN field.
        pay("6006001", null);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.pinNoEditText).getVisibility());

        pay(null, "1234");
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(PaymentEntryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("6006001", next.getStringExtra("GiftCardNumber"));
        // The balance is passed with two decimals, 50.0 as "50.00".
        assertEquals("50.00", next.getStringExtra("giftBalance"));
        assertTrue(next.getBooleanExtra("IsOnlyGift", false));
        // The card pays the whole basket: 30.00 of its 50.00.
        assertEquals(30.0, new JSONArray(next.getStringExtra("GiftCardDetails")).getJSONObject(0).getDouble("amount"), 0.001);
    }

    @Test
    public void aWrongPinIsRefused() throws Exception {
        openAsGuest();
        pay("6006001", null);
        pay(null, "9999");

        assertEquals("The PIN is not correct", ShadowToast.getTextOfLatestToast());
        // A refused PIN starts no next screen.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void aCardWithoutAPinThatCoversPartOfTheBasketPaysItsBalanceAtCheckout() throws Exception {
        // An empty PIN means the card pays without asking for one; its 10.0 covers only part of
        // the 30.00 basket.
        server.addGiftCard("6006002", 10.0, "");
        openAsGuest();
        pay("6006002", null);

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(GiftCardCheckoutActivity.class.getName(), next.getComponent().getClassName());
        // payableTotal is the whole basket, 30.00 written as "30.0", while the card's share is its
        // balance, 10.0.
        assertEquals("30.0", next.getStringExtra("payableTotal"));
        assertEquals(10.0, new JSONArray(next.getStringExtra("GiftCardDetails")).getJSONObject(0).getDouble("amount"), 0.001);
        assertTrue(screen.isFinishing());
    }

    /** A signed-in user's gift card on file fills the saved-card pager with its balance and last digits. */
    @Test
    public void theSavedGiftCardsFillThePager() throws Exception {
        TestBackend.signIn(server, "ann", "ann@example.org", "secret1");
        server.fileGiftCard("ann", "6006001");
        open();
        ViewPager pager = screen.findViewById(R.id.accounts_pager);
        assertEquals(View.VISIBLE, pager.getVisibility());
        assertEquals(1, pager.getAdapter().getCount());
        // The pager creates its pages only once measured and laid out; the idle then runs the work
        // that posted.
        pager.measure(0, 0);
        pager.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("50.00", ((TextView) pager.findViewById(R.id.balance_text)).getText().toString());
        // The suffix is the card number's last four digits: 6006001 gives "6001".
        assertEquals("6001", ((TextView) pager.findViewById(R.id.card_suffix_text)).getText().toString());
    }
}
