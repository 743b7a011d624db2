package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.CardVerification;
import app.HttpApiService;
import server.BackendServer;
import server.TestBackend;

/** Choosing a saved card for the subscription on its screen and continuing. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionCardChangeTest {
    private BackendServer server;
    private Context context;
    private HttpApiService api;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer();
        context = RuntimeEnvironment.getApplication();
        api = TestBackend.signIn(server, "kim", "kim@example.org", "secret1");
        // Saved in this order, so card 0 ends in 1111 and card 1 in 0004; neither starts as the
        // subscription's card.
        for (String number : new String[] {"4111111111111111", "5500000000000004"}) {
            CardVerification card = new CardVerification();
            card.setCardNumber(number);
            card.setExpirationMonth("12");
            card.setExpirationYear("2030");
            api.createCreditCard(context, card);
        }
    }

    @After
    public void tearDown() {
        TestBackend.stop(server);
    }

    /**
     * About one second in all (40 × 25 ms), idling the main looper each time, for checks that have
     * no condition to wait on.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
    }

    private SubscriptionActivity open() throws Exception {
        Intent intent = new Intent(context, SubscriptionActivity.class)
                .putExtra(SubscriptionActivity.subscriptionDataKey, api.getaccountsubcriptionInfo(context));
        SubscriptionActivity screen = Robolectric.buildActivity(SubscriptionActivity.class, intent).setup().get();
        // The card list gets its adapter only once the saved cards have loaded.
        TestBackend.waitFor(() -> ((RecyclerView) screen.findViewById(R.id.saved_card_list)).getAdapter() != null);
        return screen;
    }

    private static void continueAndConfirm(SubscriptionActivity screen) throws Exception {
        screen.findViewById(R.id.continue_button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_positive_button).performClick();
    }

    /** The saved cards as laid out on the screen (app.CardAdapter). */
    private static RecyclerView cards(SubscriptionActivity screen) {
        RecyclerView cards = (RecyclerView) screen.findViewById(R.id.saved_card_list);
        // An exact 1080 × 1920 measure and a layout make the rows real children, so getChildAt(1)
        // is the second card.
        cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        cards.layout(0, 0, 1080, 1920);
        return cards;
    }

    @Test
    public void chosenCardBecomesTheSubscriptionCard() throws Exception {
        SubscriptionActivity screen = open();
        // The radio button only selects: the label shows the prefix and the last four digits, and
        // nothing is sent before continuing.
        cards(screen).getChildAt(1).findViewById(R.id.iv_radio).performClick();
        assertEquals(screen.getString(R.string.card_number_prefix) + "0004",
                ((TextView) screen.findViewById(R.id.card_number_text)).getText().toString());

        continueAndConfirm(screen);
        // The change reaches the back end asynchronously.
        TestBackend.waitFor(() -> api.getSavedCardDetails(context).get(1).getSubscription());

        // Exactly one card holds the subscription.
        assertFalse(api.getSavedCardDetails(context).get(0).getSubscription());
        assertTrue(api.getSavedCardDetails(context).get(1).getSubscription());
    }

    /** A saved card's row tapped: the card list itself makes that card the subscription's. */
    @Test
    public void tappedCardRowBecomesTheSubscriptionCard() throws Exception {
        SubscriptionActivity screen = open();
        // Unlike the radio button, a tap on the row sends the change at once, with no continue or
        // confirm.
        cards(screen).getChildAt(1).findViewById(R.id.rl_card_container).performClick();
        TestBackend.waitFor(() -> api.getSavedCardDetails(context).get(1).getSubscription());

        assertFalse(api.getSavedCardDetails(context).get(0).getSubscription());
        assertTrue(api.getSavedCardDetails(context).get(1).getSubscription());
    }

    @Test
    public void continuingWithNoCardChosenSendsNothing() throws Exception {
        SubscriptionActivity screen = open();

        continueAndConfirm(screen);
        settle();

        // With no card chosen, confirming never creates the request task.
        assertNull(screen.setCardTask);
        assertFalse(api.getSavedCardDetails(context).get(0).getSubscription());
        assertFalse(api.getSavedCardDetails(context).get(1).getSubscription());
    }
}
