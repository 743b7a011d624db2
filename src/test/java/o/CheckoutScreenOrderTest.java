package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.Spinner;

import com.jalvivio.client.android.app.R;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.Store;
import common.ResolvedMembers;
import server.BackendServer;
import server.TestBackend;

/** Placing the basket's order from the checkout: payment method picked, confirmed, held by the back end. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutScreenOrderTest {
    private BackendServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer();
        context = RuntimeEnvironment.getApplication();
        // Ann is the signed-in account; the e-mail kept in preferences by placeOrder is checked
        // against hers when the ordering grant is asked for.
        TestBackend.signIn(server, "ann", "ann@example.org", "secret1");
        server.addStore("101", "Main Street", 40.0, -75.0, "19001", "G1");
        server.addProduct("101", "P1", "Sandwich", 10.0);
        // One Sandwich at 10.00 goes into the basket before any screen opens, so the checkout has
        // an order to place.
        call("add_product_to_basket", new JSONObject().put("basketId", "").put("product", new JSONObject()
                .put("products", new JSONArray().put(new JSONObject().put("productid", "P1").put("quantity", 1)))));
    }

    @After
    public void tearDown() {
        TestBackend.stop(server);
    }

    private String call(String name, JSONObject body) throws Exception {
        return ResolvedMembers.RemoteActionCompatParcelizer(context, name, body.toString());
    }

    private JSONArray orders() throws Exception {
        return new JSONObject(call("get_recent_order_list", new JSONObject())).getJSONArray("orders");
    }

    /** Picks the payment method (by its place among the store's), places the order and confirms it; waits for the back end's answer. */
    private CheckoutScreen placeOrder(String email, int method) throws Exception {
        new PreferenceStore(context).putString("emailaddress", email);
        Store store = new Store();
        store.setAcceptsPayment(Arrays.asList("cash", "creditcard", "giftcard"));
        store.setSupportsCurbside(true);
        // 10.80 is what the order charges. The gift-card test expects 20.00 - 10.80 = 9.20 left,
        // and the refusal quotes $10.80.
        Intent intent = new Intent(context, CheckoutScreen.class).putExtra("Store", store).putExtra("balancePayable", "10.80");
        CheckoutScreen screen = Robolectric.buildActivity(CheckoutScreen.class, intent).setup().get();
        ((Spinner) screen.findViewById(R.id.checkout_payment_method)).setSelection(method);
        screen.findViewById(R.id.checkout_place_order).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.order_confirm_button).performClick();
        // The confirm dialog closes at once, before the back end answers.
        assertFalse(dialog.isShowing());
        // Every outcome ends in a toast (placed, refused card, refused grant), so the assertions
        // run only after the answer.
        TestBackend.waitFor(() -> ShadowToast.getLatestToast() != null);
        return screen;
    }

    /**
     * Signed in with a card: the ordering grant is asked for, then the order goes, curbside, paid
     * as picked, by the gift card on file, whose balance falls by the total.
     */
    @Test
    public void theConfirmedOrderIsHeldByTheBackEnd() throws Exception {
        // The balance of 20.00 covers the 10.80 total.
        server.addGiftCard("6000111122224321", 20.0, "1234");
        server.fileGiftCard("ann", "6000111122224321");
        CheckoutScreen screen = placeOrder("ann@example.org", 2);

        JSONObject order = orders().getJSONObject(0);
        assertEquals("giftcard", order.getString("payment"));
        // The first account of the first billing scheme is the filed card: 20.00 - 10.80 = 9.20.
        assertEquals(9.20, new JSONObject(call("billings_schemes", new JSONObject())).getJSONArray("billingschemes")
                .getJSONObject(0).getJSONArray("accounts").getJSONObject(0).getDouble("balance"), 0.001);
        assertEquals("Curbside", order.getString("type"));
        assertTrue(order.getBoolean("submit_now"));
        assertEquals("Order " + order.getString("orderref") + " placed", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    /** Paid by the gift card on file, whose balance is short: the back end's reason is shown, no order goes. */
    @Test
    public void aSavedGiftCardThatCantPayIsRefused() throws Exception {
        // A balance of 5.00 is short of 10.80. The message names the card by its last four digits,
        // 4321.
        server.addGiftCard("6000111122224321", 5.0, "1234");
        server.fileGiftCard("ann", "6000111122224321");
        CheckoutScreen screen = placeOrder("ann@example.org", 2);

        assertEquals("The gift card ending 4321 has $5.00, less than the $10.80 to pay", ShadowToast.getTextOfLatestToast());
        assertEquals(0, orders().length());
        assertTrue(screen.findViewById(R.id.checkout_place_order).isEnabled());
    }

    /** A grant refused (the kept e-mail isn't the account's): no order, the user is told and may try again. */
    @Test
    public void aRefusedGrantPlacesNoOrder() throws Exception {
        // The kept e-mail is not Ann's, so the grant is refused before any payment is tried. No
        // card is filed here.
        CheckoutScreen screen = placeOrder("someone@example.org", 1);

        assertEquals("Access token not recognised for this e-mail address", ShadowToast.getTextOfLatestToast());
        assertEquals(0, orders().length());
        assertTrue(screen.findViewById(R.id.checkout_place_order).isEnabled());
        assertFalse(screen.isFinishing());
    }
}
