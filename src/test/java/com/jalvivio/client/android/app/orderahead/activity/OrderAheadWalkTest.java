package com.jalvivio.client.android.app.orderahead.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import app.BasketFieldsActivity;
import app.MenuActivity;
import app.OrderingPlatform;
import app.Store;
import com.jalvivio.client.android.app.R;
import common.ResolvedMembers;
import o.BasketActivity;
import o.CategoryActivity;
import o.PreferenceStore;
import server.BackendServer;
import server.TestBackend;

/**
 * Ordering ahead from the home screen after sign-up: the locations tile's new order, a type
 * confirmed, the store's menu, a product's options chosen, the basket tile's basket totalled with
 * tax, its Checkout through the basket's fields and the curbside step to the payment step, where
 * the order is placed.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderAheadWalkTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer();
        TestBackend.signIn(server, "ann", "ann@example.org", "secret1");
        server.addStore("101", "Main Street", 40.0, -75.0, "19001", "G1");
        server.addCategory("101", "c1", "Burgers", "category");
        server.addMenuProduct("c1", 13, "Burger", 5.0);
        server.addOptionGroup("13", 3, "Toppings", 1, 2);
        server.addOption("13", 3, 31, "Onion", 0.5);
        server.addOption("13", 3, 32, "Cheese", 1.0);
        PreferenceStore prefs = new PreferenceStore(RuntimeEnvironment.getApplication());
        prefs.putString("emailaddress", "ann@example.org");
        // The store and its order types as the restaurant look-up leaves them (that look-up is the
        // API client's MediaBrowserCompat$ItemReceiver(String), not yet a request).
        Store store = new Store();
        store.setId("101");
        store.setName("Main Street");
        app.CurbsideDetails curbside = new app.CurbsideDetails();
        curbside.setEnabled(true);
        curbside.setAvailable(true);
        store.setCurbsideOD(curbside);
        store.setSupportsCurbside(true);
        store.setAcceptsPayment(java.util.Arrays.asList("cash", "creditcard"));
        Robolectric.buildActivity(MenuActivity.class).setup().get().saveObject(store);
        prefs.save("takeout_label_name", "Pickup");
        prefs.save("curbside_lable_name", "Curbside");
        prefs.save("delivery_label_name", "Delivery");
        prefs.putValue("order_types", "{\"Pickup\":true,\"Curbside\":true}");
    }

    @After
    public void tearDown() {
        ResolvedMembers.write((Object) null);
        TestBackend.stop(server);
    }

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static Intent tapTile(HomeActivity home, int position) {
        RecyclerView tiles = laidOut(home.findViewById(R.id.home_tiles));
        tiles.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.dashboard_tile_item).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void aCurbsideOrderOfAProductWithOptionsIsPlaced() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        NewOrderActivity newOrder = Robolectric.buildActivity(NewOrderActivity.class, tapTile(home, 0)).setup().get();
        assertEquals(OrderingPlatform.OPENDINING, ResolvedMembers.RemoteActionCompatParcelizer());
        laidOut(newOrder.findViewById(R.id.order_type_list)).findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.order_type_button).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView().performClick();

        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, shadowOf(newOrder).getNextStartedActivity()).setup().get();
        assertTrue(TestBackend.waitFor(() -> ((RecyclerView) menu.findViewById(R.id.menu_categories)).getAdapter() != null));
        laidOut(menu.findViewById(R.id.menu_categories)).findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.productContainer).performClick();
        CategoryActivity category = Robolectric.buildActivity(CategoryActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        laidOut(category.findViewById(R.id.category_products)).findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.menu_item_content).performClick();
        assertTrue(TestBackend.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.options_list) != null));
        Dialog sheet = ShadowDialog.getLatestDialog();
        ExpandableListView groups = sheet.findViewById(R.id.options_list);
        assertTrue(TestBackend.waitFor(((o.OptionItem) groups.getExpandableListAdapter().getGroup(0))::isSelected));
        shadowOf(Looper.getMainLooper()).idle();
        groups.getExpandableListAdapter().getChildView(0, 1, false, null, groups).findViewById(R.id.option_item_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        sheet.findViewById(R.id.submit_button).performClick();
        PreferenceStore prefs = new PreferenceStore(category);
        assertTrue(TestBackend.waitFor(() -> !prefs.getString("BasketID").isEmpty()));

        HomeActivity back = Robolectric.buildActivity(HomeActivity.class).setup().get();
        BasketActivity basket = Robolectric.buildActivity(BasketActivity.class, tapTile(back, 6)).setup().get();
        assertTrue(TestBackend.waitFor(() -> "$6.48".equals(((TextView) basket.findViewById(R.id.basket_total)).getText().toString())));
        assertEquals("$6.00", ((TextView) basket.findViewById(R.id.basket_subtotal)).getText().toString());
        assertEquals("$0.48", ((TextView) basket.findViewById(R.id.basket_tax)).getText().toString());
        RecyclerView lines = laidOut(basket.findViewById(R.id.basket_lines));
        assertEquals(1, lines.getAdapter().getItemCount());
        android.view.View row = lines.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("1 x Burger : ($ 6.00)", ((TextView) row.findViewById(R.id.title_text)).getText().toString());
        String choice = ((TextView) row.findViewById(R.id.modifier_text)).getText().toString();
        assertTrue(choice, choice.contains("Cheese") && choice.contains("$1.00"));

        basket.findViewById(R.id.basket_checkout).performClick();
        BasketFieldsActivity fields = Robolectric.buildActivity(BasketFieldsActivity.class, shadowOf(basket).getNextStartedActivity()).setup().get();
        fields.findViewById(R.id.next_button).performClick();
        app.VehicleInfoActivity vehicle = Robolectric.buildActivity(app.VehicleInfoActivity.class, shadowOf(fields).getNextStartedActivity()).setup().get();
        ((android.widget.EditText) vehicle.findViewById(R.id.make_input)).setText("Ford");
        ((android.widget.EditText) vehicle.findViewById(R.id.model_input)).setText("Focus");
        ((android.widget.EditText) vehicle.findViewById(R.id.color_input)).setText("Blue");
        vehicle.findViewById(R.id.submit_button).performClick();
        assertTrue(TestBackend.waitFor(() -> shadowOf(vehicle).peekNextStartedActivity() != null));
        Intent payment = shadowOf(vehicle).getNextStartedActivity();
        assertEquals(o.CheckoutScreen.class.getName(), payment.getComponent().getClassName());
        assertEquals("6.48", payment.getStringExtra("payableTotal"));
        o.CheckoutScreen checkout = Robolectric.buildActivity(o.CheckoutScreen.class, payment).setup().get();
        ((android.widget.Spinner) checkout.findViewById(R.id.checkout_payment_method)).setSelection(1);
        checkout.findViewById(R.id.checkout_place_order).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.order_confirm_button).performClick();
        assertTrue(TestBackend.waitFor(checkout::isFinishing));
        org.json.JSONObject order = new org.json.JSONObject(ResolvedMembers.RemoteActionCompatParcelizer(checkout,
                "get_recent_order_list", "{}")).getJSONArray("orders").getJSONObject(0);
        assertEquals("Curbside", order.getString("type"));
        assertEquals("creditcard", order.getString("payment"));
        assertEquals("6.48", order.getString("total_amount"));
        assertEquals("Order " + order.getString("orderref") + " placed", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
