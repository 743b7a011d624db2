package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.R;

import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.BasketFieldsActivity;
import app.HttpApiService;
import common.AppApiClient;
import common.ResolvedMembers;
import common.ResponseListener;
import server.BackendServer;
import server.TestBackend;

/** The basket: its lines and the back end's totals shown, a quantity changed and a line removed at the back end. */
@RunWith(RobolectricTestRunner.class)
public class CartActivityTest {
    private BackendServer server;
    private HttpApiService api;
    private Context context;
    /**
     * Set by the listener when the back end replies, and null until then.
     */
    private String answer;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer();
        context = RuntimeEnvironment.getApplication();
        api = TestBackend.signIn(server, "ann", "ann@example.org", "secret1");
        // P1 at 8.00 and P2 at 2.00: 2 Wings and 1 Soda make the 18.00 subtotal.
        server.addStore("101", "Main Street", 40.0, -75.0, "19001", "G1");
        server.addProduct("101", "P1", "Wings", 8.0);
        server.addProduct("101", "P2", "Soda", 2.0);
    }

    @After
    public void tearDown() {
        // The basket is shared, so it is cleared to keep one test's basket out of the next.
        ResolvedMembers.currentBasket = null;
        TestBackend.stop(server);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        assertTrue(TestBackend.waitFor(done));
    }

    /** A basket of 2 Wings and 1 Soda, added as the options screen adds products. */
    private String basket() throws Exception {
        ResponseListener listener = new ResponseListener() {
            @Override
            public <T> void onSuccess(T response, String tag) {
                answer = response.toString();
            }

            @Override
            public void onError(Object error, String tag) {
                // An error still ends the wait. getString("id") on "{}" then throws and fails the
                // test at once.
                answer = "{}";
            }
        };
        JSONArray products = new JSONArray().put(new JSONObject().put("productid", "P1").put("quantity", 2))
                .put(new JSONObject().put("productid", "P2").put("quantity", 1));
        new AppApiClient(context, listener, "CartActivityTest").IconCompatParcelizer("", new JSONObject().put("products", products));
        waitFor(() -> answer != null);
        return new JSONObject(answer).getString("id");
    }

    /**
     * Measuring and laying out at a fixed size binds the rows before a child is read. The list is
     * measured again on every call because it rebinds after each change.
     */
    private static View row(RecyclerView lines, int position) {
        lines.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        lines.layout(0, 0, 1080, 1920);
        return lines.getChildAt(position);
    }

    private static String total(CartActivity screen) {
        return ((TextView) screen.findViewById(R.id.basket_total)).getText().toString();
    }

    @Test
    public void quantityChangedAndLineRemoved() throws Exception {
        String basketId = basket();
        // The screen loads the basket whose id is saved under "BasketID".
        new PreferenceStore(context).putString("BasketID", basketId);
        CartActivity screen = Robolectric.buildActivity(CartActivity.class).setup().get();
        // Totals come from the back end as the subtotal times 1.08, so 18.00 gives 19.44.
        waitFor(() -> "$19.44".equals(total(screen)));
        assertEquals("$18.00", ((TextView) screen.findViewById(R.id.basket_subtotal)).getText().toString());
        RecyclerView lines = screen.findViewById(R.id.basket_lines);
        assertEquals(2, lines.getAdapter().getItemCount());
        // Each line shows quantity, name and line total: 2 x 8.00 = 16.00.
        assertEquals("2 x Wings : ($ 16.00)",
                ((TextView) row(lines, 0).findViewById(R.id.title_text)).getText().toString());

        // The Soda's row opened: 3 of it.
        row(lines, 1).findViewById(R.id.expand_icon).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((NumberPicker) shadowOf(dialog).getView()).setValue(3);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Three Sodas: 16.00 + 6.00 = 22.00, and 22.00 x 1.08 = 23.76.
        waitFor(() -> "$23.76".equals(total(screen)));
        // Index 1 of the basket's products is the Soda.
        assertEquals(3, api.getBasket(context, basketId).getJSONArray("products").getJSONObject(1).getInt("quantity"));

        // The Wings removed from its row's delete button.
        row(screen.findViewById(R.id.basket_lines), 0).findViewById(R.id.delete_icon).performClick();
        // In the delete dialog the neutral button confirms the removal.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        // The Soda alone: 6.00 x 1.08 = 6.48.
        waitFor(() -> "$6.48".equals(total(screen)));
        JSONArray left = api.getBasket(context, basketId).getJSONArray("products");
        assertEquals(1, left.length());
        assertEquals("Soda", left.getJSONObject(0).getString("name"));
    }

    /** Checkout from the basket: the basket's fields (none for this store), then the checkout with the basket the back end holds. */
    @Test
    public void checkoutGoesThroughTheFieldsWithTheBasketShown() throws Exception {
        String basketId = basket();
        new PreferenceStore(context).putString("BasketID", basketId);
        CartActivity screen = Robolectric.buildActivity(CartActivity.class).setup().get();
        waitFor(() -> "$19.44".equals(total(screen)));
        // Checkout first opens the basket's fields screen.
        screen.findViewById(R.id.basket_checkout).performClick();
        Intent fields = shadowOf(screen).getNextStartedActivity();
        assertEquals(BasketFieldsActivity.class.getName(), fields.getComponent().getClassName());

        BasketFieldsActivity fieldsScreen = Robolectric.buildActivity(BasketFieldsActivity.class, fields).setup().get();
        // This store has no basket fields, so next goes straight on to checkout.
        fieldsScreen.findViewById(R.id.next_button).performClick();
        Intent checkout = shadowOf(fieldsScreen).getNextStartedActivity();
        assertEquals(CheckoutActivity.class.getName(), checkout.getComponent().getClassName());
        assertEquals(basketId, checkout.getStringExtra("BasketID"));
        // payableTotal is the 19.44 total as plain text, without the dollar sign.
        assertEquals("19.44", checkout.getStringExtra("payableTotal"));
        assertEquals(2, ((Order) checkout.getSerializableExtra("basket")).getProducts().size());
    }
}
