package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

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

import common.ResolvedMembers;
import o.CheckoutActivity;
import o.FormField;
import o.PreferenceStore;
import server.BackendServer;
import server.TestBackend;

/** The basket's custom fields: filled in, saved, then the curbside checkout step for a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class BasketFieldsActivityTest {
    private BackendServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer();
        context = RuntimeEnvironment.getApplication();
        TestBackend.signIn(server, "ann", "ann@example.org", "5550100", "secret1");
        new PreferenceStore(context).putValue("BasketID", "B7");
        o.Order basket = new o.Order();
        basket.setId("B7");
        basket.setTotal("4.50");
        basket.setOrderType("takeout");
        ResolvedMembers.currentBasket = basket;
        BasketFieldsActivity.textValues.clear();
    }

    @After
    public void tearDown() {
        ResolvedMembers.currentBasket = null;
        TestBackend.stop(server);
    }

    /** The screen for a store that asks for a required licence plate with every order. */
    private BasketFieldsActivity open() {
        return open(field("Plate", "plate", true));
    }

    private static FormField field(String name, String formName, boolean required) {
        FormField field = new FormField();
        field.setType("text");
        field.setName(name);
        field.setForm_name(formName);
        field.setOrder_type("both");
        field.setRequired(required);
        return field;
    }

    private BasketFieldsActivity open(FormField... fields) {
        Store store = new Store();
        store.setFieldsType(new ArrayList<>(java.util.Arrays.asList(fields)));
        Robolectric.buildActivity(BasketFieldsActivity.class).setup().get().saveObject(store);
        BasketFieldsActivity screen = Robolectric.buildActivity(BasketFieldsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void filledFieldIsSavedAndCheckoutOpens() throws Exception {
        BasketFieldsActivity screen = open();
        assertEquals(context.getString(R.string.fields_button_required),
                ((Button) screen.findViewById(R.id.next_button)).getText().toString());
        ((EditText) screen.findViewById(R.id.text_input)).setText("ABC123");
        screen.findViewById(R.id.next_button).performClick();

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(CheckoutActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("B7", next.getStringExtra("BasketID"));
        assertEquals("4.50", next.getStringExtra("payableTotal"));
        JSONObject saved = new JSONArray(context.getSharedPreferences("FieldPreference", Context.MODE_PRIVATE)
                .getString("fieldform", "")).getJSONObject(0);
        assertEquals("field_plate", saved.getString("key"));
        assertEquals("ABC123", saved.getString("value"));
    }

    @Test
    public void eachFieldKeepsItsOwnValueWhenTheRowsAreBoundAgain() {
        BasketFieldsActivity screen = open(field("Plate", "plate", false), field("Colour", "colour", false));
        RecyclerView list = screen.findViewById(R.id.fields_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1000);
        ((EditText) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.text_input)).setText("Red");
        list.getAdapter().notifyDataSetChanged();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1000);

        assertEquals("", ((EditText) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text_input)).getText().toString());
        assertEquals("Red", ((EditText) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.text_input)).getText().toString());
    }

    @Test
    public void emptyRequiredFieldKeepsTheUserHere() {
        BasketFieldsActivity screen = open();
        screen.findViewById(R.id.next_button).performClick();

        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(context.getString(R.string.field_required_message, "Plate"), ShadowToast.getTextOfLatestToast());
    }

    /** The curbside step as the fields screen opens it. */
    private CheckoutActivity curbside() {
        BasketFieldsActivity screen = open();
        ((EditText) screen.findViewById(R.id.text_input)).setText("ABC123");
        screen.findViewById(R.id.next_button).performClick();
        CheckoutActivity step = Robolectric.buildActivity(CheckoutActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        for (int id : new int[]{R.id.curbside_spot_list, R.id.curbside_color_list}) {
            RecyclerView list = step.findViewById(id);
            list.measure(0, 0);
            list.layout(0, 0, 1080, 300);
        }
        return step;
    }

    private static View row(CheckoutActivity step, int listId, int position) {
        return ((RecyclerView) step.findViewById(listId)).findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void curbsideStepShowsItsSpotsAndSendsTheChoice() {
        CheckoutActivity step = curbside();
        RecyclerView spots = step.findViewById(R.id.curbside_spot_list);
        assertEquals(2, spots.getAdapter().getItemCount());
        assertEquals("Side", ((TextView) row(step, R.id.curbside_spot_list, 1).findViewById(R.id.curbside_spot_title))
                .getText().toString());
        assertNotNull(((ImageView) row(step, R.id.curbside_spot_list, 1).findViewById(R.id.curbside_spot_icon)).getDrawable());

        row(step, R.id.curbside_spot_list, 1).performClick();
        row(step, R.id.curbside_color_list, 0).findViewById(R.id.color_view).performClick();
        ((EditText) step.findViewById(R.id.curbside_note_input)).setText("Blue hatchback");
        step.findViewById(R.id.curbside_submit).performClick();

        Intent next = shadowOf(step).getNextStartedActivity();
        assertEquals(o.CheckoutScreen.class.getName(), next.getComponent().getClassName());
        assertEquals("B7", next.getStringExtra("BasketID"));
        android.content.SharedPreferences saved = context.getSharedPreferences("CurbsidePreference", Context.MODE_PRIVATE);
        assertEquals("Side", saved.getString("curbside_spot", null));
        assertEquals("Black", saved.getString("curbside_color", null));
        assertEquals("Blue hatchback", saved.getString("curbside_note", null));
    }

    @Test
    public void curbsideStepWithoutASpotCannotBeSent() {
        CheckoutActivity step = curbside();
        row(step, R.id.curbside_color_list, 0).findViewById(R.id.color_view).performClick();
        ((EditText) step.findViewById(R.id.curbside_note_input)).setText("Blue hatchback");

        assertFalse(step.findViewById(R.id.curbside_submit).isEnabled());
    }
}
