package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import java.util.ArrayList;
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
import org.robolectric.shadows.ShadowToast;

import com.jalvivio.client.android.app.R;

import common.AppApiClient;
import common.ResponseListener;
import o.CheckoutScreen;
import o.PreferenceStore;
import server.BackendServer;
import server.TestBackend;

/** The curbside vehicle step: make, model and colour saved on the basket, then the payment step. */
@RunWith(RobolectricTestRunner.class)
public class VehicleInfoActivityTest {
    private BackendServer server;
    private Context context;
    private String answer;
    private String basketId;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer();
        context = RuntimeEnvironment.getApplication();
        ApiService api = TestBackend.signIn(server, "ann", "ann@example.org", "5550100", "secret1");
        server.addStore("101", "Main Street", 40.0, -75.0, "19001", "G1");
        server.addProduct("101", "P2", "Soda", 2.0);
        // The basket id from the answer is kept for reading the basket back and stored under
        // BasketID before any screen opens.
        basketId = addSoda("").getString("id");
        new PreferenceStore(context).putValue("BasketID", basketId);
    }

    @After
    public void tearDown() {
        TestBackend.stop(server);
    }

    /** Adds a soda to the basket on the back end and returns the basket it answers with. */
    private JSONObject addSoda(String id) throws Exception {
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
        // answer is cleared before each call so the wait below sees only this call's reply.
        answer = null;
        JSONObject soda = new JSONObject().put("productid", "P2").put("quantity", 1);
        new AppApiClient(context, listener, "VehicleInfoActivityTest")
                .IconCompatParcelizer(id, new JSONObject().put("products", new JSONArray().put(soda)));
        TestBackend.waitFor(() -> answer != null);
        // An error reply is "error ..." and not JSON, so the test fails here if the back end
        // refused.
        return new JSONObject(answer);
    }

    private static CustomField field(long id, String label) {
        CustomField field = new CustomField();
        field.setId(id);
        field.setLabel(label);
        // Every field is required and starts empty, so the screen has to fill all three.
        field.setRequired(true);
        field.setValue("");
        return field;
    }

    /** The screen as the basket's fields screen opens it for a curbside order. */
    private VehicleInfoActivity open() {
        o.Order basket = new o.Order();
        basket.setTotal("2.00");
        basket.setSubTotal("2.00");
        basket.setCustomFields(new ArrayList<>(Arrays.asList(field(11, "Vehicle Make"), field(12, "Vehicle Model"),
                field(13, "Vehicle Color"))));
        android.app.Activity fields = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        Intent intent = VehicleInfoActivity.launchForBasket(fields, basketId, false, basket, new Store());
        // Takes the intent launchForBasket started from the bare host activity off the queue. The
        // returned intent is what opens the screen.
        shadowOf(fields).getNextStartedActivity();
        return Robolectric.buildActivity(VehicleInfoActivity.class, intent).setup().get();
    }

    @Test
    public void vehicleSavedOnTheBasketThenPaymentStep() throws Exception {
        VehicleInfoActivity screen = open();
        ((EditText) screen.findViewById(R.id.make_input)).setText("Ford");
        ((EditText) screen.findViewById(R.id.model_input)).setText("Focus");
        ((EditText) screen.findViewById(R.id.color_input)).setText("Blue");
        screen.findViewById(R.id.submit_button).performClick();
        Intent[] next = new Intent[1];
        // peek leaves the intent queued, so the following get returns it.
        TestBackend.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        next[0] = shadowOf(screen).getNextStartedActivity();

        assertEquals(CheckoutScreen.class.getName(), next[0].getComponent().getClassName());
        assertEquals("2.00", next[0].getStringExtra("payableTotal"));
        // The basket is read back by adding another soda to it. The vehicle values are keyed by
        // the custom field ids 11, 12 and 13 from open().
        JSONObject vehicle = addSoda(basketId).getJSONObject("vehicle");
        assertEquals("Ford", vehicle.getString("11"));
        assertEquals("Focus", vehicle.getString("12"));
        assertEquals("Blue", vehicle.getString("13"));
    }

    /** A basket the back end prices at zero skips payment: a store that needs a phone number gets the phone step, not the cash screen. */
    @Test
    public void zeroTotalGoesToPhoneEntryWhenTheStoreNeedsOne() throws Exception {
        VehicleInfoActivity screen = open();
        Store store = new Store();
        store.setRequiresPhoneNumber(true);
        // The store and the zero-total flag are set after the screen has opened, just before
        // submitting.
        screen.saveObject(store);
        new PreferenceStore(context).putBoolean("estimated_total_zero", true);
        ((EditText) screen.findViewById(R.id.make_input)).setText("Ford");
        ((EditText) screen.findViewById(R.id.model_input)).setText("Focus");
        ((EditText) screen.findViewById(R.id.color_input)).setText("Blue");
        screen.findViewById(R.id.submit_button).performClick();
        Intent[] next = new Intent[1];
        TestBackend.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        next[0] = shadowOf(screen).getNextStartedActivity();

        assertEquals(o.PaymentEntryActivity.class.getName(), next[0].getComponent().getClassName());
        assertNull(next[0].getStringExtra("ScreenType"));
        // The default passed is true, so reading false here means the extra was set to false.
        assertEquals(false, next[0].getBooleanExtra("IsCreditCard", true));
    }

    @Test
    public void missingMakeRefused() throws Exception {
        VehicleInfoActivity screen = open();
        ((EditText) screen.findViewById(R.id.color_input)).setText("Blue");
        screen.findViewById(R.id.submit_button).performClick();

        assertEquals(context.getString(R.string.make_required_message), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
        // A refused submit saves nothing on the basket.
        assertEquals(false, addSoda(basketId).has("vehicle"));
    }

    /** A colour chip tapped (the colours come from the vehicle_color_<i> arrays) is the colour the basket gets. */
    @Test
    public void colourChipTappedIsSaved() throws Exception {
        VehicleInfoActivity screen = open();
        ((EditText) screen.findViewById(R.id.make_input)).setText("Ford");
        ((EditText) screen.findViewById(R.id.model_input)).setText("Focus");
        androidx.recyclerview.widget.RecyclerView colours = screen.findViewById(R.id.color_options);
        // A RecyclerView has no children until it is measured and laid out. Without this,
        // getChildAt(0) is null.
        colours.measure(0, 0);
        colours.layout(0, 0, 1000, 200);
        colours.getChildAt(0).findViewById(R.id.color_view).performClick();
        screen.findViewById(R.id.submit_button).performClick();
        TestBackend.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);

        // The first chip tapped is expected to carry Black.
        assertEquals("Black", addSoda(basketId).getJSONObject("vehicle").getString("13"));
    }
}
