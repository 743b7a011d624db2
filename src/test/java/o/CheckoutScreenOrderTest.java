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
        TestBackend.signIn(server, "ann", "ann@example.org", "secret1");
        server.addStore("101", "Main Street", 40.0, -75.0, "19001", "G1");
        server.addProduct("101", "P1", "Sandwich", 10.0);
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

    /** Picks the payment method, places the order and confirms it; waits for the back end's answer. */
    private CheckoutScreen placeOrder(String email) throws Exception {
        new PreferenceStore(context).putString("emailaddress", email);
        Store store = new Store();
        store.setAcceptsPayment(Arrays.asList("cash", "creditcard"));
        store.setSupportsCurbside(true);
        Intent intent = new Intent(context, CheckoutScreen.class).putExtra("Store", store).putExtra("balancePayable", "10.80");
        CheckoutScreen screen = Robolectric.buildActivity(CheckoutScreen.class, intent).setup().get();
        ((Spinner) screen.findViewById(R.id.checkout_payment_method)).setSelection(1);
        screen.findViewById(R.id.checkout_place_order).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.order_confirm_button).performClick();
        assertFalse(dialog.isShowing());
        TestBackend.waitFor(() -> ShadowToast.getLatestToast() != null);
        return screen;
    }

    /** Signed in with a card: the ordering grant is asked for, then the order goes, curbside, paid as picked. */
    @Test
    public void theConfirmedOrderIsHeldByTheBackEnd() throws Exception {
        CheckoutScreen screen = placeOrder("ann@example.org");

        JSONObject order = orders().getJSONObject(0);
        assertEquals("creditcard", order.getString("payment"));
        assertEquals("Curbside", order.getString("type"));
        assertTrue(order.getBoolean("submit_now"));
        assertEquals("Order " + order.getString("orderref") + " placed", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    /** A grant refused (the kept e-mail isn't the account's): no order, the user is told and may try again. */
    @Test
    public void aRefusedGrantPlacesNoOrder() throws Exception {
        CheckoutScreen screen = placeOrder("someone@example.org");

        assertEquals("Access token not recognised for this e-mail address", ShadowToast.getTextOfLatestToast());
        assertEquals(0, orders().length());
        assertTrue(screen.findViewById(R.id.checkout_place_order).isEnabled());
        assertFalse(screen.isFinishing());
    }
}
