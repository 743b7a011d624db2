package com.jalvivio.client.android.app.orderahead.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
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

import app.BasketFieldsActivity;
import app.LocationSettingsActivity;
import app.MessagesActivity;
import checkin.CheckInBarcodeActivity;
import com.jalvivio.client.android.app.R;
import common.ResolvedMembers;
import common.ResponseListener;
import o.BasketActivity;
import o.CheckoutActivity;
import o.PasswordActivity;
import o.PaymentCodeActivity;
import o.PreferenceStore;
import o.SavedCardsActivity;
import server.BackendServer;
import server.TestBackend;

/** The home dashboard: its tiles, and a tile opening its screen (offline, a toast instead). */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer();
        TestBackend.signIn(server, "ann", "ann@example.org", "secret1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
    }

    @After
    public void tearDown() {
        ResolvedMembers.currentBasket = null;
        TestBackend.stop(server);
    }

    /** Taps the tile at that position of the home grid. */
    private static void tap(HomeActivity home, int position) {
        RecyclerView tiles = home.findViewById(R.id.home_tiles);
        tiles.scrollToPosition(position);
        tiles.measure(0, 0);
        tiles.layout(0, 0, 1080, 1920);
        tiles.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.dashboard_tile_item).performClick();
    }

    @Test
    public void messagesTileOpensTheMessagesWithItsTitle() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView tiles = home.findViewById(R.id.home_tiles);
        assertEquals(16, tiles.getAdapter().getItemCount());

        tap(home, 3);

        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(MessagesActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Messages", next.getStringExtra("title"));
        TextView title = tiles.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.dashboard_tile_title);
        assertEquals("Messages", title.getText().toString());
    }

    @Test
    public void offlineTapShowsTheOfflineMessage() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);

        tap(home, 3);

        assertEquals(null, shadowOf(home).getNextStartedActivity());
        assertEquals(home.getString(R.string.offline_message), ShadowToast.getTextOfLatestToast());
    }

    /** Each tile after the history tile up to sign-out (the age check last) opens its screen (with an open basket: the basket). */
    @Test
    public void eachFurtherTileOpensItsScreen() throws Exception {
        new PreferenceStore(RuntimeEnvironment.getApplication()).putString("BasketID", "B1");
        new PreferenceStore(RuntimeEnvironment.getApplication()).putString("StoreId", "S1");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Class<?>[] screens = {CheckInBarcodeActivity.class, BasketActivity.class, FavoriteStoreActivity.class,
                PaymentCodeActivity.class, app.MainActivity.class, SavedCardsActivity.class, PasswordActivity.class,
                LocationSettingsActivity.class, o.SubscriptionActivity.class, o.AgeVerificationActivity.class};
        for (int i = 0; i < screens.length; i++) {
            tap(home, 5 + i);
            TestBackend.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }
    }

    /**
     * Ordering from the home grid, as far as it goes with the settings as they stand: a favourite
     * order's basket (the favourites tile), then the basket tile, the basket the back end holds,
     * its Checkout and the basket's fields, up to the checkout step with that basket.
     */
    @Test
    public void favouriteOrderGoesFromTheHomeTilesToCheckout() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        server.addStore("101", "Main Street", 40.0, -75.0, "19001", "G1");
        server.addProduct("101", "P1", "Sandwich", 10.0);
        String[] heard = new String[1];
        ResolvedMembers client = new ResolvedMembers(context, new ResponseListener() {
            @Override
            public <T> void onSuccess(T response, String tag) {
                heard[0] = response.toString();
            }

            @Override
            public void onError(Object error, String tag) {
                heard[0] = "{}";
            }
        }, "HomeActivityTest");
        client.IconCompatParcelizer("", new JSONObject().put("products",
                new JSONArray().put(new JSONObject().put("productid", "P1").put("quantity", 2))));
        TestBackend.waitFor(() -> heard[0] != null);
        heard[0] = null;
        client.MediaBrowserCompat$MediaItem("cash", "takeout", "now", "", "");
        TestBackend.waitFor(() -> heard[0] != null);
        String orderId = new JSONObject(heard[0]).getString("id");
        heard[0] = null;
        client.write(orderId, true);
        TestBackend.waitFor(() -> heard[0] != null);
        PreferenceStore prefs = new PreferenceStore(context);
        prefs.putString("BasketID", "");
        // No ordering platform saved, as at the app's start (an earlier test's screen may have saved one).
        ResolvedMembers.write((Object) null);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tap(home, 7);
        FavoriteStoreActivity favourites = Robolectric.buildActivity(FavoriteStoreActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView list = favourites.findViewById(R.id.favorite_list);
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        TestBackend.waitFor(() -> !prefs.getString("BasketID", "").isEmpty());
        String basketId = prefs.getString("BasketID");

        tap(home, 6);
        Intent basketIntent = shadowOf(home).getNextStartedActivity();
        assertEquals(BasketActivity.class.getName(), basketIntent.getComponent().getClassName());
        BasketActivity basket = Robolectric.buildActivity(BasketActivity.class, basketIntent).setup().get();
        TestBackend.waitFor(() -> "$21.60".equals(((TextView) basket.findViewById(R.id.basket_total)).getText().toString()));
        assertEquals("$21.60", ((TextView) basket.findViewById(R.id.basket_total)).getText().toString());
        basket.findViewById(R.id.basket_checkout).performClick();
        BasketFieldsActivity fields = Robolectric.buildActivity(BasketFieldsActivity.class,
                shadowOf(basket).getNextStartedActivity()).setup().get();
        fields.findViewById(R.id.next_button).performClick();
        Intent checkout = shadowOf(fields).getNextStartedActivity();
        assertEquals(CheckoutActivity.class.getName(), checkout.getComponent().getClassName());
        assertEquals(basketId, checkout.getStringExtra("BasketID"));
        assertEquals("Sandwich", ((o.Order) checkout.getSerializableExtra("basket")).getProducts().get(0).getName());
    }
}
