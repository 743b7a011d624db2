package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.R;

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

import common.ResolvedMembers;
import o.CategoryActivity;
import o.GroupActivity;
import o.PreferenceStore;
import server.BackendServer;
import server.TestBackend;

/** The store's menu by category: the back end's categories tiled on the menu, a category opening its products. */
@RunWith(RobolectricTestRunner.class)
public class MenuCategoriesTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer();
        TestBackend.signIn(server, "ann", "ann@example.org", "secret1");
        server.addStore("101", "Main Street", 40.0, -75.0, "19001", "G1");
        // Drinks has two products, so tapping it opens the category screen.
        server.addCategory("101", "c1", "Drinks", "category");
        server.addMenuProduct("c1", 11, "Soda", 2.0);
        server.addMenuProduct("c1", 12, "Lemonade", 3.0);
        // Lunch is a group, so tapping it opens the group screen instead of a product list.
        server.addCategory("101", "g1", "Lunch", "group");
        // Desserts has no products, so tapping it opens nothing.
        server.addCategory("101", "c2", "Desserts", "category");
        // Belongs to another store, so store 101's menu shows only the three tiles above.
        server.addCategory("999", "c9", "Elsewhere", "category");
    }

    @After
    public void tearDown() {
        TestBackend.stop(server);
    }

    /** The menu of store 101, its categories loaded and laid out. */
    private RecyclerView categories() throws Exception {
        Store store = new Store();
        store.setId("101");
        // A first instance saves store 101; the second reads it on creation and loads that store's
        // categories.
        Robolectric.buildActivity(MenuActivity.class).setup().get().saveObject(store);
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        // Categories come from the server asynchronously; the wait ends once the adapter is set.
        assertTrue(TestBackend.waitFor(() -> menu.categoryList.getAdapter() != null));
        menu.categoryList.measure(0, 0);
        menu.categoryList.layout(0, 0, 1080, 1920);
        return menu.categoryList;
    }

    private static Intent tap(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.productContainer).performClick();
        // getNextStartedActivity returns null when the tap started nothing, as for the empty
        // category.
        return shadowOf((MenuActivity) list.getContext()).getNextStartedActivity();
    }

    /** Drinks tapped opens its products, Soda and Lemonade, with their prices. */
    @Test
    public void categoryOpensItsProducts() throws Exception {
        RecyclerView list = categories();
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Drinks", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.productTitle)).getText().toString());
        Intent next = tap(list, 0);
        assertEquals(CategoryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("101", ((Store) next.getSerializableExtra("Store")).getId());
        CategoryActivity category = Robolectric.buildActivity(CategoryActivity.class, next).setup().get();
        assertEquals("Drinks", ((TextView) category.findViewById(R.id.category_name)).getText().toString());
        RecyclerView products = category.findViewById(R.id.category_products);
        products.measure(0, 0);
        products.layout(0, 0, 1080, 1920);
        assertEquals(2, products.getAdapter().getItemCount());
        assertEquals("Lemonade", ((TextView) products.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.menu_item_name)).getText().toString());
        // A price of 3.0 is shown as "($ 3.00)".
        assertEquals("($ 3.00)", ((TextView) products.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.menu_item_price)).getText().toString());
    }

    /** A group (no products of its own) opens the group screen with its place in the menu and the store. */
    @Test
    public void groupOpensTheGroupScreen() throws Exception {
        Intent next = tap(categories(), 1);
        assertEquals(GroupActivity.class.getName(), next.getComponent().getClassName());
        // The group screen gets the group's name as its place in the menu, plus the store id.
        assertEquals("Lunch", next.getStringExtra("hierarchy"));
        assertEquals("101", next.getStringExtra("storeId"));
    }

    /** A category with no products opens nothing and tells so. */
    @Test
    public void emptyCategoryOpensNothing() throws Exception {
        RecyclerView list = categories();
        assertNull(tap(list, 2));
        // Instead of a screen, the tap is answered with the loginRequired text.
        assertEquals(list.getContext().getString(R.string.loginRequired), ShadowToast.getTextOfLatestToast());
    }

    /** A product row opens its options sheet; submitted, the product is in the basket the back end holds. */
    @Test
    public void pickedProductGoesToTheBasket() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        JSONObject soda = new JSONObject().put("productid", "11").put("quantity", 1);
        // Starting from basketId "", the call returns the new basket's id; it is kept so the
        // screen adds Lemonade to this basket, which already holds Soda.
        String basketId = call(context, "add_product_to_basket", new JSONObject().put("basketId", "")
                .put("product", new JSONObject().put("products", new JSONArray().put(soda)))).getString("id");
        new PreferenceStore(context).putValue("BasketID", basketId);
        CategoryActivity category = Robolectric.buildActivity(CategoryActivity.class, tap(categories(), 0)).setup().get();
        RecyclerView products = category.findViewById(R.id.category_products);
        products.measure(0, 0);
        products.layout(0, 0, 1080, 1920);

        // Position 1 is Lemonade; its content area opens the options sheet.
        products.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.menu_item_content).performClick();
        assertTrue(TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() != null));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("Lemonade", ((TextView) sheet.findViewById(R.id.name_view)).getText().toString());
        ((TextView) sheet.findViewById(R.id.input_field)).setText(" no ice ");
        sheet.findViewById(R.id.submit_button).performClick();

        JSONObject basketCall = new JSONObject().put("basketId", basketId);
        // The add runs asynchronously, so the basket is polled until it holds two products; a
        // failed call counts as not yet.
        TestBackend.waitFor(() -> {
            try {
                return call(context, "basket", basketCall).getJSONArray("products").length() == 2;
            } catch (Exception e) {
                return false;
            }
        });
        JSONObject basket = call(context, "basket", basketCall);
        JSONObject lemonade = basket.getJSONArray("products").getJSONObject(1);
        assertEquals("Lemonade", lemonade.getString("name"));
        assertEquals("no ice", lemonade.getString("specialinstructions"));
        // Subtotal is Soda plus Lemonade: 2.0 + 3.0 = 5.0.
        assertEquals(5.0, basket.getDouble("subtotal"), 0.001);
    }

    private static JSONObject call(Context context, String name, JSONObject body) throws Exception {
        // The reply is parsed as a JSON object, so callers read its fields directly.
        return new JSONObject(ResolvedMembers.RemoteActionCompatParcelizer(context, name, body.toString()));
    }
}
