package o;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

import app.MenuActivity;
import app.Store;
import common.ResolvedMembers;
import server.BackendServer;
import server.TestBackend;

/** A product picked from its category, its options sheet submitted: the product is in the basket the back end holds. */
@RunWith(RobolectricTestRunner.class)
public class CategoryActivityTest {
    private BackendServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer();
        context = RuntimeEnvironment.getApplication();
        TestBackend.signIn(server, "ann", "ann@example.org", "secret1");
        server.addStore("101", "Main Street", 40.0, -75.0, "19001", "G1");
        server.addCategory("101", "c1", "Drinks", "category");
        server.addMenuProduct("c1", 11, "Soda", 2.0);
        server.addMenuProduct("c1", 12, "Lemonade", 3.0);
    }

    @After
    public void tearDown() {
        TestBackend.stop(server);
    }

    private JSONObject call(String name, JSONObject body) throws Exception {
        return new JSONObject(ResolvedMembers.RemoteActionCompatParcelizer(context, name, body.toString()));
    }

    @Test
    public void pickedProductGoesToTheBasket() throws Exception {
        JSONObject soda = new JSONObject().put("productid", "11").put("quantity", 1);
        String basketId = call("add_product_to_basket", new JSONObject().put("basketId", "")
                .put("product", new JSONObject().put("products", new JSONArray().put(soda)))).getString("id");
        new PreferenceStore(context).putValue("BasketID", basketId);
        // The menu of store 101; its Drinks tile opens the category as the app does.
        Store store = new Store();
        store.setId("101");
        Robolectric.buildActivity(MenuActivity.class).setup().get().saveObject(store);
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        RecyclerView tiles = menu.findViewById(com.jalvivio.client.android.app.R.id.menu_categories);
        TestBackend.waitFor(() -> tiles.getAdapter() != null);
        tiles.measure(0, 0);
        tiles.layout(0, 0, 1080, 1920);
        tiles.findViewHolderForAdapterPosition(0).itemView.findViewById(com.jalvivio.client.android.app.R.id.productContainer).performClick();
        Intent next = shadowOf(menu).getNextStartedActivity();
        CategoryActivity category = Robolectric.buildActivity(CategoryActivity.class, next).setup().get();
        RecyclerView products = category.findViewById(com.jalvivio.client.android.app.R.id.category_products);
        products.measure(0, 0);
        products.layout(0, 0, 1080, 1920);

        products.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.menu_item_content).performClick();
        OptionsDialog sheet = (OptionsDialog) ShadowDialog.getLatestDialog();
        assertEquals("Lemonade", ((TextView) sheet.findViewById(R.id.name_view)).getText().toString());
        ((TextView) sheet.findViewById(R.id.input_field)).setText(" no ice ");
        sheet.findViewById(R.id.submit_button).performClick();

        TestBackend.waitFor(() -> {
            try {
                return call("basket", new JSONObject().put("basketId", basketId)).getJSONArray("products").length() == 2;
            } catch (Exception e) {
                return false;
            }
        });
        JSONObject lemonade = call("basket", new JSONObject().put("basketId", basketId)).getJSONArray("products").getJSONObject(1);
        assertEquals("Lemonade", lemonade.getString("name"));
        assertEquals("no ice", lemonade.getString("specialinstructions"));
        assertEquals(5.0, call("basket", new JSONObject().put("basketId", basketId)).getDouble("subtotal"), 0.001);
    }
}
