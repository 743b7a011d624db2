package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ApiService;
import common.AppApiClient;
import common.ResponseListener;
import server.BackendServer;
import server.TestBackend;

/** The basket's rewards screen: the back end's rewards listed, one selected and applied, the total falls. */
@RunWith(RobolectricTestRunner.class)
public class RewardsActivityTest {
    private BackendServer server;
    private Context context;
    private String basketId;
    private JSONObject answer;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer();
        context = RuntimeEnvironment.getApplication();
        ApiService api = TestBackend.signIn(server, "ann", "ann@example.org", "secret1");
        server.addStore("101", "Main Street", 40.0, -75.0, "19001", "G1");
        server.addProduct("101", "P1", "Sandwich", 10.0);
        server.addPoints(api.getCardNumber(), 250);
        AppApiClient client = new AppApiClient(context, new ResponseListener() {
            @Override
            public <T> void onSuccess(T response, String tag) {
                try {
                    answer = new JSONObject(response.toString());
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }

            @Override
            public void onError(Object error, String tag) {
            }
        }, "RewardsActivityTest");
        client.IconCompatParcelizer("", new JSONObject().put("products",
                new JSONArray().put(new JSONObject().put("productid", "P1").put("quantity", 2))));
        TestBackend.waitFor(() -> answer != null);
        basketId = answer.getString("id");
        new PreferenceStore(context).putString("BasketID", basketId);
    }

    @After
    public void tearDown() {
        TestBackend.stop(server);
    }

    private double basketTotal() throws Exception {
        answer = null;
        new AppApiClient(context, new ResponseListener() {
            @Override
            public <T> void onSuccess(T response, String tag) {
                try {
                    answer = new JSONObject(response.toString());
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }

            @Override
            public void onError(Object error, String tag) {
            }
        }, "check").MediaMetadataCompat(basketId, new JSONObject());
        TestBackend.waitFor(() -> answer != null);
        return answer.getDouble("total");
    }

    @Test
    public void theCouponListAppliesTheChosenCouponToTheBasket() throws Exception {
        app.BasketRewardsActivity activity = Robolectric.buildActivity(app.BasketRewardsActivity.class).setup().get();
        ExpandableListAdapter adapter = ((ExpandableListView) activity.findViewById(R.id.rewards_list))
                .getExpandableListAdapter();
        TestBackend.waitFor(() -> adapter.getGroupCount() > 0);
        assertEquals(2, adapter.getGroupCount());
        adapter.getGroupView(1, false, null, new FrameLayout(activity)).performClick();
        activity.findViewById(R.id.apply_button).performClick();
        TestBackend.waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertEquals(16.2, basketTotal(), 0.001);
    }

    @Test
    public void aSelectedRewardIsAppliedToTheBasketAndItsTotalFalls() throws Exception {
        assertEquals(21.6, answer.getDouble("total"), 0.001);
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        RewardsActivity.start(host, basketId, null, "", false);
        RewardsActivity activity = Robolectric.buildActivity(RewardsActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        ExpandableListAdapter adapter = ((ExpandableListView) activity.findViewById(R.id.rewards_list))
                .getExpandableListAdapter();
        TestBackend.waitFor(() -> adapter.getGroupCount() > 0);
        assertEquals(2, adapter.getGroupCount());
        assertEquals("None", ((app.Reward) adapter.getGroup(0)).getLabel());
        assertEquals("5.00 off", ((app.Reward) adapter.getGroup(1)).getLabel());

        adapter.getGroupView(1, false, null, new FrameLayout(activity)).performClick();
        activity.findViewById(R.id.apply_button).performClick();
        TestBackend.waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());

        assertEquals(16.2, basketTotal(), 0.001);
    }

    @Test
    public void choosingNoneTakesTheAppliedRewardOffAndTheTotalRisesAgain() throws Exception {
        answer = null;
        new AppApiClient(context, new ResponseListener() {
            @Override
            public <T> void onSuccess(T response, String tag) {
                answer = new JSONObject();
            }

            @Override
            public void onError(Object error, String tag) {
            }
        }, "apply").MediaBrowserCompat$CustomActionResultReceiver("", basketId,
                new JSONObject().put("references", new JSONArray().put(1)));
        TestBackend.waitFor(() -> answer != null);
        assertEquals(16.2, basketTotal(), 0.001);

        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        RewardsActivity.start(host, basketId, null, "", false);
        RewardsActivity activity = Robolectric.buildActivity(RewardsActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        ExpandableListAdapter adapter = ((ExpandableListView) activity.findViewById(R.id.rewards_list))
                .getExpandableListAdapter();
        TestBackend.waitFor(() -> adapter.getGroupCount() > 0);
        assertTrue(((app.Reward) adapter.getGroup(1)).isApplied());
        adapter.getGroupView(0, false, null, new FrameLayout(activity)).performClick();
        activity.findViewById(R.id.apply_button).performClick();
        TestBackend.waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertEquals(21.6, basketTotal(), 0.001);
    }

    @Test
    public void applyAfterAnOfflineStartListsTheRewards() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        RewardsActivity.start(host, basketId, null, "", false);
        RewardsActivity activity = Robolectric.buildActivity(RewardsActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        shadowOf(connectivity).setActiveNetworkInfo(online);
        activity.findViewById(R.id.apply_button).performClick();
        ExpandableListAdapter adapter = ((ExpandableListView) activity.findViewById(R.id.rewards_list))
                .getExpandableListAdapter();
        TestBackend.waitFor(() -> adapter.getGroupCount() > 0);
        assertEquals(2, adapter.getGroupCount());
    }
}
