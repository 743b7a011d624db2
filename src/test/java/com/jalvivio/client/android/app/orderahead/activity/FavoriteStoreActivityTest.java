package com.jalvivio.client.android.app.orderahead.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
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
import org.robolectric.shadows.ShadowToast;

import app.HttpApiService;
import app.Store;
import com.jalvivio.client.android.app.R;
import common.AppApiClient;
import common.ResponseListener;
import o.BasketActivity;
import o.PreferenceStore;
import server.BackendServer;
import server.TestBackend;

/** The favourite stores screen against the server stand-in: list, basket from a favourite, delete. */
@RunWith(RobolectricTestRunner.class)
public class FavoriteStoreActivityTest {
    private BackendServer server;
    private String heardTag;
    private String heard;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer();
        Context context = RuntimeEnvironment.getApplication();
        HttpApiService api = TestBackend.signIn(server, "ann", "ann@example.org", "5550100", "secret1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
        server.addStore("101", "Main Street", 40.0, -75.0, "19001", "G1").put("address", "12 Main Street");
        server.addProduct("101", "P1", "Sandwich", 10.0);
        // An order of two sandwiches, submitted and marked as a favourite, as the order screens do.
        AppApiClient client = new AppApiClient(context, new ResponseListener() {
            @Override
            public <T> void onSuccess(T response, String tag) {
                heard = response.toString();
                heardTag = tag;
            }

            @Override
            public void onError(Object error, String tag) {
                heardTag = tag;
            }
        }, "FavoriteStoreActivityTest");
        client.IconCompatParcelizer("", new JSONObject().put("products",
                new JSONArray().put(new JSONObject().put("productid", "P1").put("quantity", 2))));
        await("add_product_to_basket_tag");
        client.MediaBrowserCompat$MediaItem("cash", "takeout", "now", "", "");
        await("basket_submit_tag");
        client.write(new JSONObject(heard).getString("id"), true);
        await("post_od_favorite_order_tag");
    }

    @After
    public void tearDown() {
        TestBackend.stop(server);
    }

    private void await(String tag) throws Exception {
        TestBackend.waitFor(() -> tag.equals(heardTag));
        assertEquals(tag, heardTag);
        heardTag = null;
    }

    private static View row(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    /**
     * From the home grid's favourites tile: the favourite is listed; tapping it creates its basket
     * and opens the basket screen on that basket's lines, once its store is looked up.
     */
    @Test
    public void aFavoriteOpensItsStoresBasket() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView tiles = home.findViewById(R.id.home_tiles);
        tiles.scrollToPosition(7);
        tiles.measure(0, 0);
        tiles.layout(0, 0, 1080, 1920);
        tiles.findViewHolderForAdapterPosition(7).itemView.findViewById(R.id.dashboard_tile_item).performClick();
        TestBackend.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        FavoriteStoreActivity activity = Robolectric.buildActivity(FavoriteStoreActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView list = activity.findViewById(R.id.favorite_list);
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 1);
        View row = row(list);
        assertTrue(((TextView) row.findViewById(R.id.favorite_name)).getText().toString().startsWith("Main Street"));

        row.performClick();
        TestBackend.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent basket = shadowOf(activity).getNextStartedActivity();
        assertEquals(BasketActivity.class.getName(), basket.getComponent().getClassName());
        assertEquals("101", basket.getStringExtra("storeId"));
        assertEquals("12 Main Street", ((Store) basket.getSerializableExtra("store")).getStreetAddress());
        PreferenceStore prefs = new PreferenceStore(activity);
        assertEquals("21.6", prefs.getString("basketCost"));

        BasketActivity screen = Robolectric.buildActivity(BasketActivity.class, basket).setup().get();
        RecyclerView lines = screen.findViewById(R.id.basket_lines);
        TestBackend.waitFor(() -> lines.getAdapter() != null && lines.getAdapter().getItemCount() == 1);
        lines.measure(0, 0);
        lines.layout(0, 0, 1080, 1920);
        assertEquals("2 x Sandwich : ($ 20.00)",
                ((TextView) lines.getChildAt(0).findViewById(R.id.title_text)).getText().toString());
    }

    /**
     * When the store of the reply's code number is not found, the wait ends: the progress dialog
     * closes and the basket opens without a store.
     */
    @Test
    public void aStoreThatIsNotFoundStillOpensTheBasket() throws Exception {
        FavoriteStoreActivity activity = Robolectric.buildActivity(FavoriteStoreActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.favorite_list);
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 1);

        activity.onSuccess(new JSONObject().put("extref", "999"), "get_restaurants_by_id_tag");
        TestBackend.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent basket = shadowOf(activity).getNextStartedActivity();
        assertEquals(BasketActivity.class.getName(), basket.getComponent().getClassName());
        assertNull(basket.getSerializableExtra("store"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The delete button removes the favourite at the back end, and the empty text shows. */
    @Test
    public void deletingTheFavoriteEmptiesTheList() throws Exception {
        FavoriteStoreActivity activity = Robolectric.buildActivity(FavoriteStoreActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.favorite_list);
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 1);

        row(list).findViewById(R.id.favorite_delete).performClick();
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_text).getVisibility());
    }

    /** Offline, the favourites are not asked for and the user is told. */
    @Test
    public void offlineTheUserIsToldAndNothingIsListed() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        FavoriteStoreActivity activity = Robolectric.buildActivity(FavoriteStoreActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.no_network_message), ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.favorite_list)).getAdapter().getItemCount());
    }
}
