package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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
import common.ResponseListener;
import server.BackendServer;
import server.TestBackend;

/** Choosing a product's options within each group's minimum and maximum, and adding it to the basket. */
@RunWith(RobolectricTestRunner.class)
public class OptionsActivityTest {
    private BackendServer server;
    private Context context;
    private String answer;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer();
        context = RuntimeEnvironment.getApplication();
        // Also gives a phone number, which the sign-in here takes as well.
        ApiService api = TestBackend.signIn(server, "ann", "ann@example.org", "5550100", "secret1");
        server.addStore("101", "Main Street", 40.0, -75.0, "19001", "G1");
        server.addProduct("101", "P1", "Wings", 8.0);
        server.addProduct("101", "P2", "Soda", 2.0);
        // Group 7 on P1 allows 1 to 2 choices, matching the group open() hands the screen.
        server.addOptionGroup("P1", 7, "Sauce", 1, 2);
        server.addOption("P1", 7, 71, "Hot", 0.0);
        server.addOption("P1", 7, 72, "Mild", 0.0);
        server.addOption("P1", 7, 73, "Garlic", 0.0);
    }

    @After
    public void tearDown() {
        TestBackend.stop(server);
    }

    private static ModifierOption choice(long id, String name) {
        ModifierOption choice = new ModifierOption();
        choice.setId(id);
        choice.setName(name);
        Availability availability = new Availability();
        availability.setAlways(true);
        choice.setAvailability(availability);
        return choice;
    }

    /** The options screen as the item's option list opens it: the sauce group, 1 to 2 of 3 sauces (several may be chosen). */
    private OptionsActivity open() {
        OptionItem sauces = new OptionItem();
        sauces.setId(7);
        sauces.setDescription("Sauce");
        sauces.setMandatory(false);
        // The screen takes the minimum and maximum as strings.
        sauces.setMinSelects("1");
        sauces.setMaxSelects("2");
        sauces.setOptions(new ArrayList<>(Arrays.asList(choice(71, "Hot"), choice(72, "Mild"), choice(73, "Garlic"))));
        List<OptionItem> groups = new ArrayList<>(Arrays.asList(sauces));
        // Both extras get the same list because there is only one group.
        Intent intent = new Intent(context, OptionsActivity.class)
                .putExtra("OptionsGroup", DataHolder.getInstance().serialize(groups))
                .putExtra("OptionsGroupFullList", DataHolder.getInstance().serialize(groups))
                .putExtra("SelectedGroupID", 7L).putExtra("MenuName", "Wings");
        OptionsActivity activity = Robolectric.buildActivity(OptionsActivity.class, intent).setup().get();
        ExpandableListView list = activity.findViewById(R.id.group_list);
        // Exact specs give the list a real size, so its rows exist as children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return activity;
    }

    private static void tick(OptionsActivity activity, int... children) {
        ExpandableListView list = activity.findViewById(R.id.group_list);
        for (int child : children) {
            // Flat positions count the group header as well as the children; subtracting the first
            // visible position gives the child index.
            int position = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, child));
            list.getChildAt(position - list.getFirstVisiblePosition()).findViewById(R.id.selection).performClick();
            // Laid out again after each click, because the click can rebuild rows and the next
            // lookup needs the current views.
            list.layout(0, 0, 1080, 1920);
        }
    }

    private JSONObject basket(String basketId) throws Exception {
        // An error also ends the wait; parsing its text then throws, failing the test.
        ResponseListener listener = new ResponseListener() {
            @Override
            public <T> void onSuccess(T response, String tag) {
                answer = response.toString();
            }

            @Override
            public void onError(Object error, String tag) {
                answer = "error " + error;
            }
        };
        // Every call adds one Soda, so in the final basket Soda is at 0, Wings at 1, the second
        // Soda at 2.
        JSONObject soda = new JSONObject().put("productid", "P2").put("quantity", 1);
        // Reset before each call so the wait is for this answer, not the previous one.
        answer = null;
        new AppApiClient(context, listener, "OptionsActivityTest")
                .IconCompatParcelizer(basketId, new JSONObject().put("products", new JSONArray().put(soda)));
        waitForAnswer();
        return new JSONObject(answer);
    }

    private void waitForAnswer() throws InterruptedException {
        TestBackend.waitFor(() -> answer != null);
    }

    /** No sauce chosen: adding is refused with the group's minimum. */
    @Test
    public void tooFewOptionsRefused() {
        OptionsActivity activity = open();
        activity.findViewById(R.id.rating_button_second).performClick();
        assertEquals("Please select minimum 1 options for Sauce", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    /** Three sauces where two at most are allowed: refused with the group's range. */
    @Test
    public void tooManyOptionsRefused() {
        OptionsActivity activity = open();
        // Ticks Hot, Mild and Garlic: three where at most two are allowed.
        tick(activity, 0, 1, 2);
        activity.findViewById(R.id.rating_button_second).performClick();
        assertEquals("Please select between 1 and 2 options for Sauce", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    /** Two sauces: the product goes to the basket on the back end with those two choices. */
    @Test
    public void choicesAddedToBasket() throws Exception {
        // With an empty id the answer carries a new basket's id.
        String basketId = basket("").getString("id");
        PreferenceStore preferences = new PreferenceStore(context);
        // The screen adds to the basket, product and quantity held in preferences.
        preferences.putValue("BasketID", basketId);
        preferences.putValue("productid", "P1");
        preferences.putValue("quantity", "1");
        OptionsActivity activity = open();
        // Children 0 and 2 are Hot (71) and Garlic (73), the two choice ids checked below.
        tick(activity, 0, 2);
        activity.findViewById(R.id.rating_button_second).performClick();
        // The screen finishes only once the back end has taken the product.
        TestBackend.waitFor(activity::isFinishing);

        JSONArray products = basket(basketId).getJSONArray("products");
        JSONObject wings = products.getJSONObject(1);
        assertEquals("Wings", wings.getString("name"));
        JSONArray choices = wings.getJSONArray("choices");
        assertEquals(2, choices.length());
        assertEquals(71, choices.getJSONObject(0).getLong("choiceid"));
        assertEquals(73, choices.getJSONObject(1).getLong("choiceid"));
        // After adding, the screen opens StoreActivity.
        assertEquals(StoreActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
