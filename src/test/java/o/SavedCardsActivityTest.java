package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.jalvivio.client.android.app.R;

import app.ApiService;
import app.CardVerification;
import server.BackendServer;
import server.TestBackend;

/** The saved cards screen: the account's cards listed, one deleted at the back end. */
@RunWith(RobolectricTestRunner.class)
public class SavedCardsActivityTest {
    private BackendServer server;
    private ApiService api;
    private Context context;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer();
        context = RuntimeEnvironment.getApplication();
        api = TestBackend.signIn(server, "pat", "pat@example.org", "secret1");
        // Two cards, listed in the order saved: row 0 ends in 1111, row 1 in 0004.
        saveCard("4111111111111111");
        saveCard("5500000000000004");
    }

    @After
    public void tearDown() {
        TestBackend.stop(server);
    }

    private void saveCard(String number) {
        CardVerification card = new CardVerification();
        card.setCardNumber(number);
        card.setExpirationMonth("12");
        card.setExpirationYear("2030");
        api.createCreditCard(context, card);
    }

    /** The screen as the check payment screen opens it, once its list shows the given number of cards. */
    private RecyclerView open(SavedCardsActivity[] screen, int rows) throws Exception {
        Intent intent = new Intent(context, SavedCardsActivity.class).putExtra("from", "PBM");
        // The one-element array hands the screen back to the caller along with its list.
        screen[0] = Robolectric.buildActivity(SavedCardsActivity.class, intent).setup().get();
        RecyclerView list = screen[0].findViewById(R.id.saved_cards_list);
        // Waits until the adapter is set and exactly the given number of rows is laid out.
        TestBackend.waitFor(() -> list.getAdapter() != null && list.getChildCount() == rows);
        return list;
    }

    @Test
    public void cardDeletedAfterConfirming() throws Exception {
        SavedCardsActivity[] screen = new SavedCardsActivity[1];
        RecyclerView list = open(screen, 2);
        assertEquals(context.getString(R.string.card_ending) + "0004",
                ((TextView) list.getChildAt(1).findViewById(R.id.lastFour)).getText().toString());

        // The icon on a row starts the delete, and the dialog's positive button confirms it.
        list.getChildAt(1).findViewById(R.id.iconView).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive_button).performClick();
        // Waits for both the list and the back end to drop to one card, since the delete is sent
        // asynchronously.
        TestBackend.waitFor(() -> list.getChildCount() == 1 && api.getSavedCardDetails(context).size() == 1);

        assertEquals(1, api.getSavedCardDetails(context).size());
        assertEquals("1111", api.getSavedCardDetails(context).get(0).getLastFour());
        assertEquals(1, list.getChildCount());
    }

    @Test
    public void defaultCardIsKeptWhenNotEnrolled() throws Exception {
        SavedCardsActivity[] screen = new SavedCardsActivity[1];
        RecyclerView list = open(screen, 2);

        // The card in row 0 is still kept after the confirm, so both cards remain at the back end.
        list.getChildAt(0).findViewById(R.id.iconView).performClick();
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        alert.findViewById(R.id.dialog_positive_button).performClick();

        assertEquals(2, api.getSavedCardDetails(context).size());
    }
}
