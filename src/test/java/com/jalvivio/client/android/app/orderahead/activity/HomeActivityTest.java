package com.jalvivio.client.android.app.orderahead.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.LocationSettingsActivity;
import app.MessagesActivity;
import checkin.CheckInBarcodeActivity;
import com.jalvivio.client.android.app.R;
import o.BasketActivity;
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
    private app.HttpApiService api;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer();
        api = TestBackend.signIn(server, "ann", "ann@example.org", "secret1");
        // Granted before any activity is built, so every screen built in these tests already holds
        // location permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
    }

    @After
    public void tearDown() {
        // Stops the back end after each test, so the next test starts a fresh server.
        TestBackend.stop(server);
    }

    /** Taps the tile at that position of the home grid. */
    private static void tap(HomeActivity home, int position) {
        RecyclerView tiles = home.findViewById(R.id.home_tiles);
        // The tile is scrolled into reach first, because findViewHolderForAdapterPosition returns
        // null for a position that isn't bound, and the click would then throw.
        tiles.scrollToPosition(position);
        // Robolectric doesn't lay views out by itself. Measuring with 0 (an unspecified spec) and
        // laying out on a 1080 by 1920 frame binds the holders in view.
        tiles.measure(0, 0);
        tiles.layout(0, 0, 1080, 1920);
        tiles.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.dashboard_tile_item).performClick();
    }

    @Test
    public void messagesTileOpensTheMessagesWithItsTitle() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Runs pending main-looper work so the tile titles are bound before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView tiles = home.findViewById(R.id.home_tiles);
        // The grid has 18 tiles. The positions used here are 3 for messages, 5 to 14 for the
        // further screens, 6 for the basket and 16 for the account.
        assertEquals(18, tiles.getAdapter().getItemCount());

        tap(home, 3);

        // getNextStartedActivity consumes the intent, so each started screen can be read only
        // once.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(MessagesActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Messages", next.getStringExtra("title"));
        TextView title = tiles.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.dashboard_tile_title);
        assertEquals("Messages", title.getText().toString());
    }

    /** Each tile shows the icon its icon name names (the basket's, with no basket open, too). */
    @Test
    public void tilesShowTheirIcons() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView tiles = home.findViewById(R.id.home_tiles);
        for (int i = 0; i < tiles.getAdapter().getItemCount(); i++) {
            tiles.scrollToPosition(i);
            tiles.measure(0, 0);
            tiles.layout(0, 0, 1080, 1920);
            ImageView icon = tiles.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.dashboard_tile_icon);
            assertNotNull("tile " + i, icon.getDrawable());
        }
    }

    @Test
    public void offlineTapShowsTheOfflineMessage() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the tap find the device offline. It is set after setup, so
        // building the screen isn't affected.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        tap(home, 3);

        assertEquals(null, shadowOf(home).getNextStartedActivity());
        assertEquals(home.getString(R.string.offline_message), ShadowToast.getTextOfLatestToast());
    }

    /** Each tile after the history tile up to sign-out (the age check last) opens its screen (with an open basket: the basket). */
    @Test
    public void eachFurtherTileOpensItsScreen() throws Exception {
        // With a basket ID saved, the basket tile at position 6 opens the basket rather than a new
        // order.
        new PreferenceStore(RuntimeEnvironment.getApplication()).putString("BasketID", "B1");
        new PreferenceStore(RuntimeEnvironment.getApplication()).putString("StoreId", "S1");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Class<?>[] screens = {CheckInBarcodeActivity.class, BasketActivity.class, FavoriteStoreActivity.class,
                PaymentCodeActivity.class, app.MainActivity.class, SavedCardsActivity.class, PasswordActivity.class,
                LocationSettingsActivity.class, o.SubscriptionActivity.class, o.AgeVerificationActivity.class};
        for (int i = 0; i < screens.length; i++) {
            // Taps tiles 5 to 14, one per entry of screens, in grid order.
            tap(home, 5 + i);
            // Some tiles start their screen only after a back-end reply. peekNextStartedActivity
            // waits without consuming the intent.
            TestBackend.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }
    }

    /** With no basket open, the basket tile starts a new order instead (its caller gives no extras). */
    @Test
    public void basketTileWithoutABasketStartsANewOrder() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // No basket ID is saved in this test, so position 6 takes the new-order branch.
        tap(home, 6);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(NewOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(null, next.getExtras());
    }

    /** The account tile opens the account screen, which shows the card's wallets as the back end holds them. */
    @Test
    public void accountTileShowsTheAccountsBalances() throws Exception {
        // Credited before the home screen is built, so the account screen shows 250 in its only
        // wallet row, Points.
        server.addPoints(api.getCardNumber(), 250);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tap(home, 16);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(app.AccountActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("My account", next.getStringExtra("title"));

        app.AccountActivity account = Robolectric.buildActivity(app.AccountActivity.class, next).setup().get();
        ExpandableListView balances = account.findViewById(R.id.payWithOtherLayout);
        // The wallets arrive from the back end asynchronously; exactly one group is expected.
        TestBackend.waitFor(() -> balances.getExpandableListAdapter().getGroupCount() == 1);
        balances.measure(0, 0);
        balances.layout(0, 0, 1080, 1920);
        View row = balances.getChildAt(0);
        assertEquals("Points", ((TextView) row.findViewById(R.id.group_name)).getText().toString());
        assertEquals("250", ((TextView) row.findViewById(R.id.group_balance)).getText().toString());
    }
}
