package com.jalvivio.client.android.app.orderahead.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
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
import org.robolectric.shadows.ShadowToast;

import app.HttpApiService;
import com.jalvivio.client.android.app.R;
import common.ResolvedMembers;
import common.ResponseListener;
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
        server.addStore("101", "Main Street", 40.0, -75.0, "19001", "G1");
        server.addProduct("101", "P1", "Sandwich", 10.0);
        // An order of two sandwiches, submitted and marked as a favourite, as the order screens do.
        ResolvedMembers client = new ResolvedMembers(context, new ResponseListener() {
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

    /** The favourite is listed; tapping it creates a basket whose id, cost and store are kept. */
    @Test
    public void tappingAFavoriteCreatesItsBasket() throws Exception {
        FavoriteStoreActivity activity = Robolectric.buildActivity(FavoriteStoreActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.favorite_list);
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 1);
        View row = row(list);
        assertTrue(((TextView) row.findViewById(R.id.favorite_name)).getText().toString().startsWith("Main Street"));

        row.performClick();
        PreferenceStore prefs = new PreferenceStore(activity);
        TestBackend.waitFor(() -> prefs.getString("BasketID") != null && !prefs.getString("BasketID").isEmpty());
        assertEquals("101", prefs.getString("StoreId"));
        assertEquals("21.6", prefs.getString("basketCost"));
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
