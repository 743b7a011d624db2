package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;
import server.TestBackend;

/** The subscription card picker: tapping a saved card makes it the one paying the subscription. */
@RunWith(RobolectricTestRunner.class)
public class CardAdapterTest {
    private final BackendServer server = new BackendServer();

    /** A screen hosting the adapter as its callers expect: told of selections and payment changes. */
    public static class Host extends Activity implements CardListHost, CardSelectListener {
        boolean updated;

        @Override public void deleteCard(CardAdapter.CardViewHolder holder, List<SavedCardDetails> cards) { }

        @Override public void onPaymentUpdated(boolean updated) {
            this.updated = updated;
        }

        @Override public void onCardSelected(int position, CardAdapter.CardViewHolder holder, SavedCardDetails card) { }
    }

    @After
    public void tearDown() {
        TestBackend.stop(server);
    }

    @Test
    public void tappedCardBecomesTheSubscriptionCard() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ApiService api = TestBackend.signIn(server, "pat", "pat@example.org", "secret1");
        for (String number : new String[] {"4111111111111111", "5500000000000004"}) {
            CardVerification card = new CardVerification();
            card.setCardNumber(number);
            card.setExpirationMonth("12");
            card.setExpirationYear("2030");
            api.createCreditCard(context, card);
        }
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(new CardAdapter(host, host, api.getSavedCardDetails(context), 1080, 1920, null, null));
        host.setContentView(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(host.getString(ResourceIds.string.card_number_prefix) + "0004",
                ((TextView) list.getChildAt(1).findViewById(ResourceIds.id.tv_last_four)).getText().toString());

        list.getChildAt(1).findViewById(ResourceIds.id.rl_card_container).performClick();
        for (int i = 0; i < 200 && !host.updated; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(host.updated);
        assertFalse(api.getSavedCardDetails(context).get(0).getSubscription());
        assertTrue(api.getSavedCardDetails(context).get(1).getSubscription());
    }
}
