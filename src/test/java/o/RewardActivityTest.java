package o;

import server.TestBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.jalvivio.client.android.app.R;

import app.Account;
import app.Device;
import app.HttpApiService;
import app.MobileSettings;
import common.CheckRegistry;
import common.ConfigHolder;
import common.ConfigKey;
import common.ResolvedMembers;
import common.VersionCheck;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import server.BackendServer;

/** The points rewards screen (o.RewardActivity): the catalog against the card's points, and redeeming. */
@RunWith(RobolectricTestRunner.class)
public class RewardActivityTest {
    private BackendServer server;
    private String cardNumber;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer();
        server.start(0);
        System.setProperty(HttpApiService.BASE_URL_PROPERTY, server.url());
        Context context = RuntimeEnvironment.getApplication();
        HttpApiService api = new HttpApiService();
        Account account = new Account();
        account.setUserName("ann");
        account.setEmail("ann@example.org");
        cardNumber = api.createAndRegister(context, account, new Device(), new ArrayList<String>(), "secret1");
        MobileSettings settings = new MobileSettings();
        settings.setPassword("secret1");
        api.signIn(context, "ann", settings);
        ResolvedMembers.setHideOnContentScrollEnabled = api;
        // The screen's own check tables are empty in the first commit, and no other file runs its
        // checks (README): they are run here first, as a screen that had just run them would leave
        // their results (kept for ~2 s), so the screen's job can be shown.
        long now = android.os.SystemClock.elapsedRealtime();
        VersionCheck.cachedResult = VersionCheck.check(context, 0, 4);
        VersionCheck.lastCheckTime = now;
        CheckRegistry.sourceResult = CheckRegistry.checkSource(0);
        CheckRegistry.sourceCheckTime = now;
        CheckRegistry.contextResult = CheckRegistry.checkContext(context, 0);
        CheckRegistry.contextCheckTime = now;
        CheckRegistry.environmentResult = CheckRegistry.checkEnvironment(context, 0);
        CheckRegistry.environmentCheckTime = now;
        ConfigHolder.cached = ConfigHolder.load(context, 0, 544, new ConfigKey(0));
        ConfigHolder.lastLoadTime = now;
        server.addPoints(cardNumber, 150);
        server.addRewardItem("Free coffee", "Any size", "ON_CARD_REWARD", 100);
        server.addRewardItem("Travel mug", "Shipped to you", "MERCHANDISE", 120);
        server.addRewardItem("Jacket", "Shipped to you", "MERCHANDISE", 900);
    }

    @After
    public void tearDown() {
        ResolvedMembers.setHideOnContentScrollEnabled = null;
        server.stop();
        System.clearProperty(HttpApiService.BASE_URL_PROPERTY);
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        assertTrue(TestBackend.waitFor(done));
    }

    private RewardActivity openWithCatalog() throws InterruptedException {
        return openWithCatalog(3);
    }

    private RewardActivity openWithCatalog(int rewards) throws InterruptedException {
        RewardActivity screen = Robolectric.buildActivity(RewardActivity.class).setup().get();
        // Loaded in turn: the points, the catalog, then the user's details (the redeem sends the e-mail).
        waitFor(() -> screen.rewardAdapter != null && screen.rewardAdapter.getCount() == rewards
                && ReflectionHelpers.getField(screen, "userInfo") != null);
        return screen;
    }

    private TextView priceOf(RewardActivity screen, int position) {
        return (TextView) screen.rewardAdapter.getView(position, null, screen.rewardGrid).findViewById(R.id.reward_price);
    }

    @Test
    public void anOnCardRewardTheCardsPointsCoverIsRedeemed() throws Exception {
        RewardActivity screen = openWithCatalog();
        assertEquals("150", ((TextView) screen.findViewById(R.id.points_text)).getText().toString());
        assertEquals("Points", ((TextView) screen.findViewById(R.id.points_title)).getText().toString());
        priceOf(screen, 0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(app.GiftActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, server.redemptions(cardNumber).length());
        assertEquals("Free coffee", server.redemptions(cardNumber).getJSONObject(0).getString("label"));
    }

    @Test
    public void aShippedRewardWithTheAddressLeftBlankIsNotRedeemed() throws Exception {
        RewardActivity screen = openWithCatalog();
        priceOf(screen, 1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        AlertDialog shipping = screen.shippingDialog;
        assertTrue(shipping.isShowing());
        shipping.findViewById(R.id.submit_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String shown = shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString();
        assertTrue(shown, shown.startsWith("address1 is required"));
        assertEquals(0, server.redemptions(cardNumber).length());
    }

    @Test
    public void aRecycledTileShowsItsOwnReward() throws Exception {
        RewardActivity screen = openWithCatalog();
        View first = screen.rewardAdapter.getView(0, null, screen.rewardGrid);
        View second = screen.rewardAdapter.getView(1, first, screen.rewardGrid);
        assertEquals("Travel mug", ((TextView) second.findViewById(R.id.reward_label)).getText().toString());
    }

    @Test
    public void afterScrollingTheTappedPriceIsTheOneHighlighted() throws Exception {
        for (int i = 1; i <= 30; i++) {
            server.addRewardItem("Sticker " + i, "A sticker", "ON_CARD_REWARD", i);
        }
        RewardActivity screen = openWithCatalog(33);
        GridView grid = screen.rewardGrid;
        grid.setSelection(20);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(grid.getFirstVisiblePosition() > 0);
        TextView tapped = grid.getChildAt(0).findViewById(R.id.reward_price);
        tapped.performClick();
        assertEquals(screen.getResources().getColor(R.color.button_primary), tapped.getCurrentTextColor());
        assertEquals(screen.getResources().getColor(R.color.price_text),
                ((TextView) grid.getChildAt(1).findViewById(R.id.reward_price)).getCurrentTextColor());

        ShadowDialog.getLatestDialog().findViewById(R.id.cancel_button).performClick();
        assertEquals(screen.getResources().getColor(R.color.price_text), tapped.getCurrentTextColor());
    }
}
