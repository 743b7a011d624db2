package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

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

import app.ApiService;
import common.AppApiClient;
import common.ResolvedMembers;
import common.ResponseListener;
import server.BackendServer;
import server.TestBackend;

/** Rating an order: all five questions starred and sent, the back end holds the scores; one left out is refused. */
@RunWith(RobolectricTestRunner.class)
public class OrderFeedbackActivityTest {
    /**
     * Rating an order needs a placed order, so setUp signs in, stocks store 101 with product P1
     * and places an order of one P1.
     */
    private BackendServer server;
    private Context context;
    private AppApiClient client;
    private JSONObject answer;
    private String orderId;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer();
        context = RuntimeEnvironment.getApplication();
        ApiService api = TestBackend.signIn(server, "ann", "ann@example.org", "secret1");
        server.addStore("101", "Main Street", 40.0, -75.0, "19001", "G1");
        server.addProduct("101", "P1", "Sandwich", 10.0);
        new PreferenceStore(context).putString("emailaddress", "ann@example.org");
        client = new AppApiClient(context, new ResponseListener() {
            @Override
            public <T> void onSuccess(T response, String tag) {
                try {
                    // Every success lands in answer, whatever the tag, so only one call may be in
                    // flight at a time.
                    answer = new JSONObject(response.toString());
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }

            @Override
            public void onError(Object error, String tag) {
            }
        }, "OrderFeedbackActivityTest");
        // Each call's answer is awaited before the next starts, since both report through the one
        // listener into answer.
        client.IconCompatParcelizer("", new JSONObject().put("products",
                new JSONArray().put(new JSONObject().put("productid", "P1").put("quantity", 1))));
        TestBackend.waitFor(() -> answer != null);
        // Cleared so the next wait returns on the second call's answer, not on the first one's
        // still held.
        answer = null;
        client.MediaBrowserCompat$MediaItem("cash", "takeout", "now", "", "");
        TestBackend.waitFor(() -> answer != null);
        // The id from this second answer is what open() passes as odOrderId.
        orderId = answer.getString("id");
    }

    @After
    public void tearDown() {
        // Clears what ResolvedMembers holds so it cannot carry into the next test class.
        ResolvedMembers.write((Object) null);
        TestBackend.stop(server);
    }

    private OrderFeedbackActivity open() {
        Intent intent = new Intent(context, OrderFeedbackActivity.class).putExtra("odOrderId", orderId);
        return Robolectric.buildActivity(OrderFeedbackActivity.class, intent).setup().get();
    }

    @Test
    public void allFiveRatedAreSentAndTheBackEndHoldsTheScores() throws Exception {
        OrderFeedbackActivity activity = open();
        for (int id : new int[] {R.id.food_rating_5, R.id.service_rating_4, R.id.value_rating_3,
                R.id.recommend_rating_5, R.id.repeat_rating_4}) {
            activity.findViewById(id).performClick();
        }
        activity.findViewById(R.id.submit_button).performClick();
        View overlay = activity.findViewById(R.id.success_overlay);
        // The submit finishes asynchronously, so the overlay's visibility is polled rather than
        // asserted straight after the click.
        TestBackend.waitFor(() -> overlay.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.feedback_success),
                ((TextView) activity.findViewById(R.id.success_message)).getText().toString());

        // Cleared again so the wait returns on ImmLeaksCleaner's answer, not on the last one held.
        answer = null;
        client.ImmLeaksCleaner("ann");
        TestBackend.waitFor(() -> answer != null);
        // Relies on ann having exactly the one order placed in setUp, with its feedback as the
        // first entry.
        JSONObject feedback = answer.getJSONArray("orders").getJSONObject(0).getJSONArray("feedback").getJSONObject(0);
        // Scores come back as strings: food_rating_5 gives "5", service_rating_4 "4",
        // value_rating_3 "3"; recommend and repeat go unchecked.
        assertEquals("5", feedback.getString("food"));
        assertEquals("4", feedback.getString("service"));
        assertEquals("3", feedback.getString("value"));
    }

    @Test
    public void aQuestionLeftUnratedIsRefused() throws Exception {
        OrderFeedbackActivity activity = open();
        activity.findViewById(R.id.food_rating_5).performClick();
        activity.findViewById(R.id.submit_button).performClick();
        // Idling the main looper lets the queued toast appear before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Only food is rated, and the message expected is the one for service.
        assertEquals(activity.getString(R.string.error_service_rating), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.findViewById(R.id.success_overlay).getVisibility() == View.VISIBLE);
    }
}
