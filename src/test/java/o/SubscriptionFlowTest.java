package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.jalvivio.client.android.app.R;

import common.ResolvedMembers;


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
import app.SubscriptionInfo;
import server.BackendServer;
import server.TestBackend;

/** Subscribing to the account programme, its details, unsubscribing, and a refused subscription. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionFlowTest {
    private BackendServer server;
    private Context context;
    private HttpApiService api;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer();
        context = RuntimeEnvironment.getApplication();
        api = TestBackend.signIn(server, "ann", "ann@example.org", "secret1");
    }

    @After
    public void tearDown() {
        TestBackend.stop(server);
    }

    private void saveCard() throws Exception {
        // Tests that subscribe call this first; without a saved card the subscription is refused,
        // as the last test shows.
        ResolvedMembers.RemoteActionCompatParcelizer(context, "saveCard", new JSONObject().put("card", new JSONObject()
                .put("cardNumber", "4111111111111111").put("type", "Visa").put("expirationMonth", "12")
                .put("expirationYear", "2030")).toString());
    }

    private String status() {
        // Reads the back end's current state; the first subscription reports UNSUBSCRIBED before
        // subscribing and after it ends.
        return api.getaccountsubcriptionInfo(context).getSubscriptions().get(0).getStrSubscriptionStatus();
    }

    /** From the splash gate ("No" invitation code, coming from registration) to the plan's subscribe screen. */
    private SubscribeActivity openSubscribe() throws Exception {
        // Set before the splash gate is built, so the gate acts as reached from registration.
        ResolvedMembers.RemoteActionCompatParcelizer(context, "isFromSubscriptionRegistration", Boolean.TRUE);
        SplashActivity gate = Robolectric.buildActivity(SplashActivity.class).setup().get();
        gate.findViewById(R.id.radio_btn_no).performClick();
        gate.findViewById(R.id.buttonSubmit).performClick();
        // Submitting works off the main thread, so wait for the screen it opens.
        TestBackend.waitFor(() -> shadowOf(gate).peekNextStartedActivity() != null);
        Intent offer = shadowOf(gate).getNextStartedActivity();
        assertEquals(SubscriptionActivity.class.getName(), offer.getComponent().getClassName());
        SubscriptionActivity offerScreen = Robolectric.buildActivity(SubscriptionActivity.class, offer).setup().get();
        offerScreen.findViewById(R.id.subscribe_button).performClick();
        Intent next = shadowOf(offerScreen).getNextStartedActivity();
        assertEquals(SubscribeActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(SubscribeActivity.class, next).setup().get();
    }

    @Test
    public void subscribingShowsTheSubscriptionsDetails() throws Exception {
        saveCard();
        SubscribeActivity screen = openSubscribe();
        assertEquals("Monthly plan $9.99", ((TextView) screen.findViewById(R.id.subscribe_plan)).getText().toString());
        screen.findViewById(R.id.subscribe_confirm).performClick();
        TestBackend.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals("SUBSCRIBED", status());
        Intent details = shadowOf(screen).getNextStartedActivity();
        AccountSubscriptionActivity detailsScreen = Robolectric.buildActivity(AccountSubscriptionActivity.class, details)
                .setup().get();
        assertEquals("Monthly plan", ((TextView) detailsScreen.findViewById(R.id.plan_name_text)).getText().toString());
        assertEquals("Active", ((TextView) detailsScreen.findViewById(R.id.status_text)).getText().toString());
        // Twelve asterisks and the last four digits of the 16-digit card 4111111111111111.
        assertEquals("************1111",
                ((TextView) detailsScreen.findViewById(R.id.card_number_text)).getText().toString());
        // The card's icon is a twentieth of the screen width that every screen saves as "ScreenWidth".
        int iconWidth = detailsScreen.findViewById(R.id.card_type_icon).getLayoutParams().width;
        // The cast truncates: a width of 1080 gives 54, and 1099 gives 54 too (54.95).
        assertEquals((int) (detailsScreen.getScreenWidth() * 0.05), iconWidth);
        // Zero would mean no width was saved before this screen read it.
        assertTrue(iconWidth > 0);
    }

    @Test
    public void unsubscribingEndsTheSubscription() throws Exception {
        saveCard();
        // Subscribes straight through the same call, skipping the screens.
        ResolvedMembers.RemoteActionCompatParcelizer(context, "subscribe", new JSONObject()
                .put("request", new JSONObject().put("strSubscriptionCode", "MONTHLY")).toString());
        SubscriptionInfo info = api.getaccountsubcriptionInfo(context);
        Intent intent = new Intent(context, AccountSubscriptionActivity.class).putExtra(AccountExtras.EXTRA_ACCOUNT_INFO, info);
        AccountSubscriptionActivity screen = Robolectric.buildActivity(AccountSubscriptionActivity.class, intent).setup().get();
        assertEquals("Active", ((TextView) screen.findViewById(R.id.status_text)).getText().toString());
        screen.findViewById(R.id.continue_button).performClick();
        // Unsubscribing goes through the back end asynchronously.
        TestBackend.waitFor(() -> "UNSUBSCRIBED".equals(status()));
        assertEquals("UNSUBSCRIBED", status());
    }

    @Test
    public void theSubscriptionInformationScreenShowsTheSubscription() throws Exception {
        saveCard();
        ResolvedMembers.RemoteActionCompatParcelizer(context, "subscribe", new JSONObject()
                .put("request", new JSONObject().put("strSubscriptionCode", "MONTHLY")).toString());
        SubscriptionInfo info = api.getaccountsubcriptionInfo(context);
        // The date splits on '-' into three parts shown second/third/first, so 2030-12-31 reads
        // 12/31/2030.
        String[] expiry = info.getSubscriptions().get(0).getStrExpirationDate().split("-");
        Intent intent = new Intent(context, app.SubscriptionInfoActivity.class)
                .putExtra(SubscriptionActivity.subscriptionDataKey, info);
        app.SubscriptionInfoActivity screen = Robolectric.buildActivity(app.SubscriptionInfoActivity.class, intent)
                .setup().get();
        assertEquals("Monthly plan", ((TextView) screen.findViewById(R.id.expiry_label)).getText().toString());
        assertEquals("Active", ((TextView) screen.findViewById(R.id.status_value)).getText().toString());
        assertEquals(expiry[1] + "/" + expiry[2] + "/" + expiry[0],
                ((TextView) screen.findViewById(R.id.expiry_value)).getText().toString());
    }

    @Test
    public void subscribingWithoutACardIsRefused() throws Exception {
        SubscribeActivity screen = openSubscribe();
        screen.findViewById(R.id.subscribe_confirm).performClick();
        // The refusal is shown as a toast, asynchronously.
        TestBackend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Add a payment card to subscribe", ShadowToast.getTextOfLatestToast());
        // Refused: no screen opens and the status stays UNSUBSCRIBED.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals("UNSUBSCRIBED", status());
    }
}
