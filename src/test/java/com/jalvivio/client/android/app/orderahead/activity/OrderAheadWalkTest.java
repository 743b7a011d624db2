package com.jalvivio.client.android.app.orderahead.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.ExpandableListView;
import android.widget.ListView;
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
import org.robolectric.shadows.ShadowToast;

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
 * Ordering ahead from the home screen after sign-up, for a new account with no order: the locations
 * tile's new order lists the stores near the device, the one tapped is looked up (its restaurant
 * look-up writes its order types), a type confirmed, the store's menu with its service types, a
 * product's options chosen within their range, the basket tile's basket totalled with tax, its
 * Checkout through the basket's fields and the pick-up step (or, curbside, the vehicle step) to the
 * payment step, where the order is placed (paid by cash; the gift card the account doesn't have is
 * refused); the recent-orders tile then lists it with its store and total and opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderAheadWalkTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer();
        TestBackend.signIn(server, "ann", "ann@example.org", "secret1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
        // The device is at 40.01,-75.0. That is about 1.1 km from store 101 at 40.0 and about 110
        // km from store 102 at 41.0, since one degree of latitude is roughly 111 km. So only 101
        // is listed.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(40.01);
        here.setLongitude(-75.0);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .simulateLocation(here);
        // Store 101 accepts cash, then gift card. The checkout spinner follows that order: 0 is
        // cash and 1 is gift card.
        server.addStore("101", "Main Street", 40.0, -75.0, "19001", "G1").put("address", "12 Main Street")
                .put("takeoutLabel", "Pickup").put("curbside", true).put("curbsideLabel", "Curbside").put("catering", true)
                .put("accepts", new org.json.JSONArray().put("cash").put("giftcard"));
        server.addStore("102", "Far Away", 41.0, -75.0, "19002", "G1");
        server.addCategory("101", "c1", "Burgers", "category");
        // A 5.00 burger. Choosing Cheese at 1.00 from its Toppings group brings the line to 6.00.
        server.addMenuProduct("c1", 13, "Burger", 5.0);
        server.addOptionGroup("13", 3, "Toppings", 1, 2);
        server.addOption("13", 3, 31, "Onion", 0.5);
        server.addOption("13", 3, 32, "Cheese", 1.0);
        // The account's e-mail, which the ordering grant is requested with.
        new PreferenceStore(RuntimeEnvironment.getApplication()).putString("emailaddress", "ann@example.org");
    }

    @After
    public void tearDown() {
        // storeChannels is static, so it is emptied for the next test.
        NewOrderActivity.storeChannels.clear();
        // Clears the saved open-dining mode so later test classes don't parse their baskets with
        // it.
        ResolvedMembers.write((Object) null);
        TestBackend.stop(server);
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // Robolectric doesn't lay views out by itself; this binds the holders in view before they
        // are looked up.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static Intent tapTile(int position) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView tiles = laidOut(home.findViewById(R.id.home_tiles));
        tiles.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.dashboard_tile_item).performClick();
        // Each call builds a fresh home screen, so every tap starts from a new one.
        return shadowOf(home).getNextStartedActivity();
    }

    /** The recent-orders tile's list, its newest order tapped: the details screen it opens. */
    private static Intent openNewestOrder(int orders, String vendor, String total) throws Exception {
        // Position 1 is the recent-orders tile.
        RecentOrdersActivity recent = Robolectric.buildActivity(RecentOrdersActivity.class, tapTile(1)).setup().get();
        RecyclerView list = recent.findViewById(R.id.orders_list);
        // Orders load asynchronously; the count must match the orders placed so far.
        assertTrue(TestBackend.waitFor(() -> list.getAdapter().getItemCount() == orders));
        android.view.View row = laidOut(list).getChildAt(0);
        // The store name is shown in capitals.
        assertEquals(vendor, ((TextView) row.findViewById(R.id.vendor_name)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.order_total)).getText().toString().contains(total));
        row.findViewById(R.id.view_button).performClick();
        assertTrue(TestBackend.waitFor(() -> shadowOf(recent).peekNextStartedActivity() != null));
        Intent details = shadowOf(recent).getNextStartedActivity();
        assertEquals(common.OrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("101", ((Store) details.getSerializableExtra("store")).getId());
        return details;
    }

    /**
     * The store near the device picked on the locations tile's new order (the store out of reach
     * isn't listed), the order type at that position confirmed, the store's service types (Catering
     * opens the catering details), a product with its options put in the basket, and its Checkout
     * through the basket's fields: the step they open.
     */
    private static Intent checkOut(int type, String label, Class<?> step) throws Exception {
        NewOrderActivity newOrder = Robolectric.buildActivity(NewOrderActivity.class, tapTile(0)).setup().get();
        // Opening the new order saves open dining as the ordering platform.
        assertEquals(OrderingPlatform.OPENDINING, ResolvedMembers.RemoteActionCompatParcelizer());
        ListView stores = newOrder.findViewById(R.id.store_list);
        assertTrue(TestBackend.waitFor(() -> stores.getAdapter() != null));
        // Only the store within reach is listed, and storeChannels holds only its code.
        assertEquals(1, stores.getAdapter().getCount());
        assertEquals("Main Street", stores.getAdapter().getItem(0));
        assertEquals(1, NewOrderActivity.storeChannels.size());
        assertEquals("101", NewOrderActivity.storeChannels.get(0).getStoreCode());
        stores.performItemClick(stores.getAdapter().getView(0, null, stores), 0, 0);
        RecyclerView types = newOrder.findViewById(R.id.order_type_list);
        // The order types load after the store is tapped. There are two rows: Pickup at 0 and
        // Curbside at 1.
        assertTrue(TestBackend.waitFor(() -> types.getAdapter().getItemCount() == 2));
        assertEquals("Main Street", ((TextView) newOrder.findViewById(R.id.new_order_store_name)).getText().toString());
        laidOut(types);
        android.widget.Button button = types.findViewHolderForAdapterPosition(type).itemView.findViewById(R.id.order_type_button);
        assertEquals(label, button.getText().toString());
        button.performClick();
        // Confirming the dialog starts the menu.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView().performClick();

        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, shadowOf(newOrder).getNextStartedActivity()).setup().get();
        RecyclerView serviceTypes = laidOut(menu.findViewById(R.id.service_type_list));
        assertEquals(2, serviceTypes.getAdapter().getItemCount());
        // Service type 1 opens the catering details. The test goes on with the same menu
        // afterwards.
        serviceTypes.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.content_layout).performClick();
        Intent catering = shadowOf(menu).getNextStartedActivity();
        assertEquals(app.CateringDetailsActivity.class.getName(), catering.getComponent().getClassName());
        assertTrue(catering.getBooleanExtra("navigate_from_menu_screen", false));
        assertEquals("101", ((Store) catering.getSerializableExtra("store")).getId());
        // Categories load asynchronously.
        assertTrue(TestBackend.waitFor(() -> ((RecyclerView) menu.findViewById(R.id.menu_categories)).getAdapter() != null));
        laidOut(menu.findViewById(R.id.menu_categories)).findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.productContainer).performClick();
        CategoryActivity category = Robolectric.buildActivity(CategoryActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        laidOut(category.findViewById(R.id.category_products)).findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.menu_item_content).performClick();
        assertTrue(TestBackend.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.options_list) != null));
        Dialog sheet = ShadowDialog.getLatestDialog();
        ExpandableListView groups = sheet.findViewById(R.id.options_list);
        // Waits for the group's selection to settle, then idles the looper so the submit button's
        // state is current when read.
        assertTrue(TestBackend.waitFor(((o.OptionItem) groups.getExpandableListAdapter().getGroup(0))::isSelected));
        shadowOf(Looper.getMainLooper()).idle();
        // With no option chosen yet, the product can't be submitted.
        assertFalse(sheet.findViewById(R.id.submit_button).isEnabled());
        // Child 1 is Cheese at 1.00; picking it enables submit.
        groups.getExpandableListAdapter().getChildView(0, 1, false, null, groups).findViewById(R.id.option_item_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        sheet.findViewById(R.id.submit_button).performClick();
        PreferenceStore prefs = new PreferenceStore(category);
        // A basket ID is saved once the basket exists. From then on, the basket tile opens the
        // basket instead of a new order.
        assertTrue(TestBackend.waitFor(() -> !prefs.getString("BasketID").isEmpty()));

        BasketActivity basket = Robolectric.buildActivity(BasketActivity.class, tapTile(6)).setup().get();
        // A 5.00 burger plus 1.00 cheese gives a 6.00 subtotal. Adding 0.48 tax (8% of 6.00) gives
        // 6.48.
        assertTrue(TestBackend.waitFor(() -> "$6.48".equals(((TextView) basket.findViewById(R.id.basket_total)).getText().toString())));
        assertEquals("$6.00", ((TextView) basket.findViewById(R.id.basket_subtotal)).getText().toString());
        assertEquals("$0.48", ((TextView) basket.findViewById(R.id.basket_tax)).getText().toString());
        android.view.View line = laidOut(basket.findViewById(R.id.basket_lines)).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("1 x Burger : ($ 6.00)", ((TextView) line.findViewById(R.id.title_text)).getText().toString());
        String choice = ((TextView) line.findViewById(R.id.modifier_text)).getText().toString();
        assertTrue(choice, choice.contains("Cheese") && choice.contains("$1.00"));

        basket.findViewById(R.id.basket_checkout).performClick();
        BasketFieldsActivity fields = Robolectric.buildActivity(BasketFieldsActivity.class, shadowOf(basket).getNextStartedActivity()).setup().get();
        fields.findViewById(R.id.next_button).performClick();
        Intent next = shadowOf(fields).getNextStartedActivity();
        // The pick-up type leads to o.CheckoutActivity; curbside leads to the vehicle step.
        assertEquals(step.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * The payment step: the order placed, paid by cash, the first of the store's methods (first
     * refused, if asked, by the gift card the new account doesn't have); the order the back end holds.
     */
    private static org.json.JSONObject place(Intent payment, boolean giftCardFirst) throws Exception {
        assertEquals(o.CheckoutScreen.class.getName(), payment.getComponent().getClassName());
        // The total is passed as a plain number, without the dollar sign.
        assertEquals("6.48", payment.getStringExtra("payableTotal"));
        o.CheckoutScreen checkout = Robolectric.buildActivity(o.CheckoutScreen.class, payment).setup().get();
        android.widget.Spinner methods = checkout.findViewById(R.id.checkout_payment_method);
        if (giftCardFirst) {
            // Index 1 is gift card, the store's second method.
            methods.setSelection(1);
            checkout.findViewById(R.id.checkout_place_order).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.order_confirm_button).performClick();
            // The new account has no gift card, so the refusal leaves the checkout open.
            assertTrue(TestBackend.waitFor(() -> "No gift card on file".equals(ShadowToast.getTextOfLatestToast())));
            assertFalse(checkout.isFinishing());
        }
        methods.setSelection(0);
        checkout.findViewById(R.id.checkout_place_order).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.order_confirm_button).performClick();
        // The checkout finishes once the order is placed.
        assertTrue(TestBackend.waitFor(checkout::isFinishing));
        // Read straight from the back end. Exactly one order means the refused gift-card attempt
        // placed nothing.
        org.json.JSONArray orders = new org.json.JSONObject(ResolvedMembers.RemoteActionCompatParcelizer(checkout,
                "get_recent_order_list", "{}")).getJSONArray("orders");
        assertEquals(1, orders.length());
        org.json.JSONObject order = orders.getJSONObject(0);
        assertEquals("Order " + order.getString("orderref") + " placed", ShadowToast.getTextOfLatestToast());
        assertEquals("cash", order.getString("payment"));
        return order;
    }

    @Test
    public void aPickUpOrderOfAProductWithOptionsIsPlacedAndListed() throws Exception {
        o.CheckoutActivity pickupStep = Robolectric.buildActivity(o.CheckoutActivity.class, checkOut(0, "Pickup", o.CheckoutActivity.class)).setup().get();
        // A spot, a colour and a note are filled in before the pick-up step is submitted.
        laidOut(pickupStep.findViewById(R.id.curbside_spot_list)).findViewHolderForAdapterPosition(1).itemView.performClick();
        laidOut(pickupStep.findViewById(R.id.curbside_color_list)).findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.color_view).performClick();
        ((android.widget.EditText) pickupStep.findViewById(R.id.curbside_note_input)).setText("Blue hatchback");
        pickupStep.findViewById(R.id.curbside_submit).performClick();
        org.json.JSONObject order = place(shadowOf(pickupStep).getNextStartedActivity(), true);
        // An order confirmed as Pickup is stored with the type takeout.
        assertEquals("takeout", order.getString("type"));

        // The newest order's details carry the id the back end gave it.
        assertEquals(order.getString("id"), openNewestOrder(1, "MAIN STREET", "6.48").getStringExtra("orderId"));
    }

    @Test
    public void aCurbsideOrderGoesThroughTheVehicleStep() throws Exception {
        app.VehicleInfoActivity vehicle = Robolectric.buildActivity(app.VehicleInfoActivity.class, checkOut(1, "Curbside", app.VehicleInfoActivity.class)).setup().get();
        ((android.widget.EditText) vehicle.findViewById(R.id.make_input)).setText("Ford");
        ((android.widget.EditText) vehicle.findViewById(R.id.model_input)).setText("Focus");
        ((android.widget.EditText) vehicle.findViewById(R.id.color_input)).setText("Blue");
        vehicle.findViewById(R.id.submit_button).performClick();
        // The vehicle step starts payment only after a back-end reply.
        assertTrue(TestBackend.waitFor(() -> shadowOf(vehicle).peekNextStartedActivity() != null));
        // A curbside order keeps its label as its type. No gift-card attempt is made here.
        assertEquals("Curbside", place(shadowOf(vehicle).getNextStartedActivity(), false).getString("type"));
    }
}
