package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.R;


import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import app.ApiService;
import app.CardVerification;
import common.ConfigHolder;
import server.BackendServer;
import server.TestBackend;

/** Paying an open check with the saved card, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CheckPaymentActivityTest {
    private BackendServer server;
    private ApiService api;
    private Context context;

    @Before
    public void signIn() throws Exception {
        server = new BackendServer();
        context = RuntimeEnvironment.getApplication();
        api = TestBackend.signIn(server, "pat", "pat@example.org", "secret1");
    }

    @After
    public void stop() {
        TestBackend.stop(server);
    }

    /** The open check at the table (two coffees at 4.00), under the check-in code the screen is opened with. */
    private ActivityController<CheckPaymentActivity> controller;

    private CheckPaymentActivity openCheck() throws Exception {
        JSONArray items = new JSONArray().put(new JSONObject().put("name", "Coffee").put("price", "4.00").put("quantity", "2"));
        api.submitItems(context, "4711", "S1", api.getCardNumber(), items);
        Intent intent = new Intent(context, CheckPaymentActivity.class).putExtra("checkInCode", "4711")
                .putExtra("storeCode", "S1").putExtra("storeName", "Main Street");
        controller = Robolectric.buildActivity(CheckPaymentActivity.class, intent).setup();
        final CheckPaymentActivity screen = controller.get();
        // The card task runs after the open-check task and binds the check with the cards it got
        // (activeTask is cleared by the open-check task's answer, so it can't be waited on; cards is
        // set on the task's thread before that bind, so the bound subtotal is waited for too).
        assertTrue(TestBackend.waitFor(() -> screen.cards != null
                && ((TextView) screen.findViewById(R.id.subtotal_value)).length() > 0));
        return screen;
    }

    private String saveCard() {
        CardVerification card = new CardVerification();
        card.setCardNumber("4111111111111111");
        card.setExpirationMonth("12");
        card.setExpirationYear("2030");
        return api.createCreditCard(context, card);
    }

    @Test
    public void cardNoLongerSavedIsRefused() throws Exception {
        String token = saveCard();
        final CheckPaymentActivity screen = openCheck();
        api.deleteSavedCreditCard(context, api.getCardNumber(), token);

        screen.findViewById(R.id.pay_button).performClick();
        // The shell's wait dialog is an alert dialog too: the refusal is the latest one with a message.
        TestBackend.waitFor(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        assertEquals(screen.getString(R.string.card_auth_failed),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
        assertEquals("open", api.getClosedCheckDetails(context, "4711").getStatus());
    }

    /** A tip picked on the tip screen and the saved card: the check is paid with the tip and closed. */
    @Test
    public void payWithSavedCardAndATipClosesTheCheck() throws Exception {
        saveCard();
        final CheckPaymentActivity screen = openCheck();
        assertEquals("8.00", ((TextView) screen.findViewById(R.id.subtotal_value)).getText().toString().replaceAll("[^0-9.]", ""));
        assertEquals("1111", screen.selectedCard.getLastFour());

        screen.findViewById(R.id.add_tip_text).performClick();
        Intent tipIntent = shadowOf(screen).getNextStartedActivity();
        assertEquals(TipActivity.class.getName(), tipIntent.getComponent().getClassName());
        assertEquals("8.0", tipIntent.getStringExtra("subTotal"));

        ConfigHolder.lastCheckTime = -1L;
        TipActivity tip = Robolectric.buildActivity(TipActivity.class, tipIntent).setup().get();
        RecyclerView options = tip.findViewById(ResourceIds.id.tip_options);
        options.measure(1080, 1920);
        options.layout(0, 0, 1080, 1920);
        options.getLayoutManager().findViewByPosition(1).performClick();
        tip.findViewById(ResourceIds.id.submit_button).performClick();
        ShadowLooper.idleMainLooper();
        controller.pause().resume();
        final TextView tipView = screen.findViewById(R.id.tip_value);
        TestBackend.waitFor(() -> tipView.getText().toString().contains("1.44"));
        assertEquals("1.44", tipView.getText().toString().replaceAll("[^0-9.]", ""));

        screen.findViewById(R.id.pay_button).performClick();
        TestBackend.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent paid = shadowOf(screen).getNextStartedActivity();
        assertEquals(EmailReceiptActivity.class.getName(), paid.getComponent().getClassName());
        assertEquals("4711", paid.getStringExtra("mobilePaymentCode"));
        assertEquals("closed", api.getClosedCheckDetails(context, "4711").getStatus());
        assertEquals(1.44, api.getClosedCheckDetails(context, "4711").getTipAmount(), 0.001);
    }

    /** On a phone set to a comma-decimal language the totals are still read and the check is paid. */
    @Test
    public void payOnACommaLocaleClosesTheCheck() throws Exception {
        Locale given = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            saveCard();
            final CheckPaymentActivity screen = openCheck();

            screen.findViewById(R.id.pay_button).performClick();
            TestBackend.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
            Intent paid = shadowOf(screen).getNextStartedActivity();
            assertEquals(EmailReceiptActivity.class.getName(), paid == null ? null : paid.getComponent().getClassName());
            assertEquals("closed", api.getClosedCheckDetails(context, "4711").getStatus());
        } finally {
            Locale.setDefault(given);
        }
    }
}
