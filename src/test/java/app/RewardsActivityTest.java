package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import common.ResolvedMembers;
import server.BackendServer;
import server.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class RewardsActivityTest {
    private BackendServer server;
    private ApiService api;
    private String checkId;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer();
        server.start(0);
        System.setProperty(HttpApiService.BASE_URL_PROPERTY, server.url());
        api = new HttpApiService();
        // Static, and cleared in tearDown so it does not reach other tests.
        ResolvedMembers.setHideOnContentScrollEnabled = api;
        server.addPoints("C100", 200);
        JSONArray items = new JSONArray().put(new JSONObject().put("itemId", "1").put("name", "Burger")
                .put("price", "10.00").put("quantity", "2"));
        // Two 10.00 burgers make the check whose id the screen applies rewards to. The back end
        // totals it at 21.6.
        checkId = api.submitItems(RuntimeEnvironment.getApplication(), "", "S1", "C100", items).getString("checkId");
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(HttpApiService.BASE_URL_PROPERTY);
        ResolvedMembers.setHideOnContentScrollEnabled = null;
    }

    private static Reward reward(int walletCode, String name, double balance) {
        Reward reward = new Reward();
        reward.setWalletCode(walletCode);
        reward.setName(name);
        // balance is set on the field directly.
        reward.balance = balance;
        return reward;
    }

    /** The rewards screen as the check's screen opens it: the check's rewards, its code and its store. */
    private RewardsActivity open() {
        RewardsResponse available = new RewardsResponse();
        available.setAvailableRewards(Arrays.asList(reward(1, "Stored value", 3.0), reward(2, "Five off", 5.0)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RewardsActivity.class)
                .putExtra("availableRewards", available).putExtra("checkinStoreCode", checkId).putExtra("store", "S1");
        return Robolectric.buildActivity(RewardsActivity.class, intent).setup().get();
    }

    private double total() {
        return api.getOpenCheckDetails(RuntimeEnvironment.getApplication(), checkId, "S1").getTotalAmount();
    }

    @Test
    public void aSelectedRewardIsAppliedToTheCheckAndItsTotalFalls() throws Exception {
        assertEquals(21.6, total(), 0.001);
        RewardsActivity activity = open();
        RecyclerView list = (RecyclerView) activity.findViewById(ResourceIds.Ids.rewards_list);
        // Running the main looper lets the list bind its rows before one is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Position 2 is the row selected. The total falling from 21.6 to 16.2 is what shows a
        // reward reached the check.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        activity.findViewById(ResourceIds.Ids.apply_button).performClick();
        // The reward is applied through the back end, and the screen finishes only after that.
        TestBackend.waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertEquals(16.2, total(), 0.001);
    }

    @Test
    public void anAmountAboveTheBalanceIsRefused() throws Exception {
        RewardsActivity activity = open();
        ((EditText) activity.findViewById(ResourceIds.Ids.amount_input)).setText("4");
        activity.findViewById(ResourceIds.Ids.apply_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(ResourceIds.Strings.amount_exceeds_balance),
                shadowOf(dialog).getMessage().toString());
        assertFalse(activity.isFinishing());
        // A refused amount never reaches the back end, so the check stays at 21.6.
        assertEquals(21.6, total(), 0.001);
    }
}
