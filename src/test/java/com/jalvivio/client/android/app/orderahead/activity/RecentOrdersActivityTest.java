package com.jalvivio.client.android.app.orderahead.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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

import app.HttpApiService;
import app.Store;
import app.OrderingPlatform;
import o.PreferenceStore;
import com.jalvivio.client.android.app.R;
import common.AppApiClient;
import common.ResolvedMembers;
import common.OrderDetailsActivity;
import common.ResponseListener;
import server.BackendServer;
import server.TestBackend;

/** The recent orders, opened from the home screen as the open-dining list. */
@RunWith(RobolectricTestRunner.class)
public class RecentOrdersActivityTest {
    private BackendServer server;
    private String submitted;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer();
        Context context = RuntimeEnvironment.getApplication();
        HttpApiService api = TestBackend.signIn(server, "ann", "ann@example.org", "secret1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
        server.addStore("101", "Main Street", 40.0, -75.0, "19001", "G1").put("address", "12 Main Street");
        // One 10.00 product. Two of them give 20.00, and the 21.60 total shown adds 1.60 tax.
        server.addProduct("101", "P1", "Sandwich", 10.0);
        // The account's e-mail, as the sign-up screen keeps it.
        new PreferenceStore(context).putString("emailaddress", "ann@example.org");
    }

    /** A basket of two sandwiches submitted as a takeout order. */
    private void submitOrder() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppApiClient client = new AppApiClient(context, new ResponseListener() {
            @Override
            public <T> void onSuccess(T response, String tag) {
                submitted = response.toString();
            }

            @Override
            public void onError(Object error, String tag) {
                // An error stores an empty string so the wait still ends.
                submitted = "";
            }
        }, "RecentOrdersActivityTest");
        // Builds the basket with two of P1; that reply is discarded.
        client.IconCompatParcelizer("", new JSONObject().put("products",
                new JSONArray().put(new JSONObject().put("productid", "P1").put("quantity", 2))));
        TestBackend.waitFor(() -> submitted != null);
        // Reset so the next wait ends on the order's reply, not the basket's.
        submitted = null;
        // Submits the basket as a cash takeout order. submitted then holds the order the back end
        // returns.
        client.MediaBrowserCompat$MediaItem("cash", "takeout", "now", "", "");
        TestBackend.waitFor(() -> submitted != null);
    }

    @After
    public void tearDown() {
        // Clears the saved open-dining mode so later test classes don't parse their baskets with
        // it.
        ResolvedMembers.write((Object) null);
        TestBackend.stop(server);
    }

    /**
     * From the home grid's recent-orders tile ("recentorder"): the open-dining list saves its mode,
     * asks for the ordering grant with the account's e-mail and then for the orders, and shows the
     * order with its store and total; tapped, the order's store is looked up (grant, restaurant, store by code) and its
     * details open with the store.
     */
    @Test
    public void aRecentOrderOpensItsDetails() throws Exception {
        submitOrder();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView tiles = home.findViewById(R.id.home_tiles);
        tiles.measure(0, 0);
        tiles.layout(0, 0, 1080, 1920);
        tiles.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.dashboard_tile_item).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals("recentorder", next.getStringExtra("recent_order_option_flag"));
        RecentOrdersActivity screen = Robolectric.buildActivity(RecentOrdersActivity.class, next).setup().get();
        assertEquals(OrderingPlatform.OPENDINING, ResolvedMembers.RemoteActionCompatParcelizer());
        final RecyclerView list = (RecyclerView) screen.findViewById(R.id.orders_list);
        // The list fills only after the grant and order requests return.
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals("MAIN STREET", ((TextView) list.getChildAt(0).findViewById(R.id.vendor_name)).getText().toString());
        String total = ((TextView) list.getChildAt(0).findViewById(R.id.order_total)).getText().toString();
        // 2 × 10.00 = 20.00, plus 1.60 tax, gives 21.60.
        assertTrue(total, total.contains("21.60"));

        list.getChildAt(0).findViewById(R.id.view_button).performClick();
        // The order's store is looked up before the details start, so the intent appears only
        // later.
        TestBackend.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent details = shadowOf(screen).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(new JSONObject(submitted).getString("id"), details.getStringExtra("orderId"));
        Store store = (Store) details.getSerializableExtra("store");
        assertEquals("101", store.getId());
        // The store carries the address from its look-up by code.
        assertEquals("12 Main Street", store.getStreetAddress());
        // Building the details screen with this intent must not throw.
        Robolectric.buildActivity(OrderDetailsActivity.class, details).setup();
    }
}
