package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.R;

import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.PaymentActivity;
import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;
import server.BackendServer;
import server.TestBackend;

/** Buying e-gift cards from the home screen: a design picked in the catalogue, one card entered, the order reviewed with the back end's totals, a billing card taken, the order placed. */
@RunWith(RobolectricTestRunner.class)
public class PaymentDetailsActivityTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer();
        TestBackend.signIn(server, "ann", "ann@example.org", "secret1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
    }

    @After
    public void tearDown() {
        TestBackend.stop(server);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        assertTrue(TestBackend.waitFor(done));
    }

    /**
     * From the home screen's e-gift tile: the catalogue lists the designs the back end holds; the
     * one picked opens the entry form, which refuses a card without its PIN, then saves one card of
     * $25 as the selection and opens the review: the order the back end priced, with the design's image.
     */
    private PaymentDetailsActivity review() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView tiles = home.findViewById(R.id.home_tiles);
        tiles.measure(0, 0);
        tiles.layout(0, 0, 1080, 8000);
        tiles.findViewHolderForAdapterPosition(15).itemView.findViewById(R.id.dashboard_tile_item).performClick();
        EGiftCardActivity catalogue = Robolectric.buildActivity(EGiftCardActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        waitFor(() -> catalogue.designList.getAdapter().getItemCount() == 3);
        catalogue.designList.measure(0, 0);
        catalogue.designList.layout(0, 0, 1080, 1920);
        catalogue.designList.findViewHolderForAdapterPosition(1).itemView.performClick();
        GiftCardActivity entry = Robolectric.buildActivity(GiftCardActivity.class,
                shadowOf(catalogue).getNextStartedActivity()).setup().get();
        assertEquals("Thanks a latte", ((TextView) entry.findViewById(R.id.title)).getText().toString());
        ((EditText) entry.findViewById(R.id.card_number_input)).setText("7001");
        ((EditText) entry.findViewById(R.id.amount_input)).setText("25");
        assertFalse(entry.findViewById(R.id.submit_button).isEnabled());
        ((EditText) entry.findViewById(R.id.pin_input)).setText("1234");
        ((EditText) entry.findViewById(R.id.name_input)).setText("Bob");
        entry.findViewById(R.id.submit_button).performClick();
        Intent next = shadowOf(entry).getNextStartedActivity();
        assertEquals(PaymentDetailsActivity.class.getName(), next.getComponent().getClassName());
        PaymentDetailsActivity screen = Robolectric.buildActivity(PaymentDetailsActivity.class, next).setup().get();
        waitFor(() -> "$25.00".equals(((TextView) screen.findViewById(R.id.total)).getText().toString()));
        assertEquals("$25.00", ((TextView) screen.findViewById(R.id.subtotal)).getText().toString());
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.items_list)).getAdapter().getItemCount());
        assertEquals("https://images.example.org/egift/thanks.png",
                ((SaleItem) screen.saleGroups.get(0).getSaleItems().get(0)).getThumbnailImageUrl());
        return screen;
    }

    private static void enterCard(PaymentDetailsActivity screen, String number) {
        screen.findViewById(R.id.add_card_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CardForm.firstNameField.setText("Ann");
        CardForm.lastNameField.setText("Lee");
        CardForm.cardNumberField.setText(number);
        CardForm.expiryField.setText("04/2099");
        CardForm.cvvField.setText("123");
        CardForm.address1Field.setText("1 Main St");
        CardForm.cityField.setText("Austin");
        CardForm.stateField.setText("TX");
        CardForm.zipField.setText("78701");
        CardForm.phoneField.setText("5125550100");
        CardForm.getActiveDialog().findViewById(R.id.card_form_submit).performClick();
    }

    @Test
    public void aReviewedOrderIsPaidWithTheCardEnteredAndPlaced() throws Exception {
        PaymentDetailsActivity screen = review();
        enterCard(screen, "4111 1111 1111 1111");
        waitFor(() -> screen.findViewById(R.id.submit).isEnabled());
        assertEquals("************1111", ((TextView) screen.findViewById(R.id.card_info)).getText().toString());
        assertEquals("Austin, TX 78701", ((TextView) screen.findViewById(R.id.city)).getText().toString());

        screen.findViewById(R.id.submit).performClick();
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent confirmation = shadowOf(screen).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), confirmation.getComponent().getClassName());
        assertEquals("25.00", confirmation.getStringExtra("totalprice"));
        JSONObject placed = server.eGifts.placedOrders().getJSONObject(0);
        assertEquals(placed.getInt("orderNumber"), confirmation.getIntExtra("ordernumber", -1));
        assertEquals("1111", placed.getJSONObject("billingInfo").getString("lastFourDigits"));
    }

    @Test
    public void theCardEnteredIsThereOnTheNextVisitUntilItIsRemoved() throws Exception {
        PaymentDetailsActivity first = review();
        enterCard(first, "4111 1111 1111 1111");
        waitFor(() -> first.findViewById(R.id.submit).isEnabled());
        PaymentDetailsActivity again = Robolectric.buildActivity(PaymentDetailsActivity.class).setup().get();
        // The reopened review asks for the order again; its answer is awaited so that it cannot
        // reach the next test (where a failed call shows an alert and leaves the review).
        waitFor(() -> "$25.00".equals(((TextView) again.findViewById(R.id.total)).getText().toString()));
        assertEquals("************1111", ((TextView) again.findViewById(R.id.card_info)).getText().toString());
        assertTrue(again.findViewById(R.id.submit).isEnabled());

        again.findViewById(R.id.next_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive_button).performClick();
        assertFalse(again.findViewById(R.id.submit).isEnabled());
        assertEquals(View.VISIBLE, again.findViewById(R.id.add_card_layout).getVisibility());
        assertNull(android.preference.PreferenceManager.getDefaultSharedPreferences(again).getString("EGiftCardPaymentDetails", null));
    }

    @Test
    public void aCardNumberThatFailsItsCheckDigitIsRefused() throws Exception {
        PaymentDetailsActivity screen = review();
        enterCard(screen, "4111 1111 1111 1112");
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Invalid card number", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.findViewById(R.id.submit).isEnabled());
    }

    /** Taps a button of the order's first card and confirms. */
    private static void confirmOnFirstCard(PaymentDetailsActivity screen, int button) {
        RecyclerView list = screen.findViewById(R.id.items_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive_button).performClick();
    }

    @Test
    public void editingACardOpensTheEntryFormWithIt() throws Exception {
        PaymentDetailsActivity screen = review();
        confirmOnFirstCard(screen, R.id.card_edit);
        Intent edit = shadowOf(screen).getNextStartedActivity();
        assertEquals(GiftCardActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("Bob", ((GiftCard) edit.getParcelableExtra("EGiftCard")).getReceiverName());
    }

    @Test
    public void removingTheOnlyCardEmptiesTheSelectionAndLeavesTheReview() throws Exception {
        PaymentDetailsActivity screen = review();
        PaymentViewModel model = ViewModelProviders.of(screen).get(PaymentViewModel.class);
        String shown = model.getOrderData().getValue();
        confirmOnFirstCard(screen, R.id.card_delete);
        assertTrue(screen.isFinishing());
        // Reloading the emptied selection still asks for the order once more; its answer is
        // awaited so that it cannot reach the next test (a refusal shows an alert).
        waitFor(() -> model.getOrderData().getValue() != shown);
        assertNull(android.preference.PreferenceManager.getDefaultSharedPreferences(screen).getString("EGiftCardSelectedItems", null));
    }

    @Test
    public void aSecondCardEnteredJoinsTheFirstInTheReview() throws Exception {
        review();
        GiftCard design = new JsonMapper().fromJson("{\"items\":[{\"imageUrl\":\"\",\"label\":\"Thanks\"}]}", GiftCard.class);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), GiftCardActivity.class).putExtra("EGiftCard", design);
        GiftCardActivity entry = Robolectric.buildActivity(GiftCardActivity.class, open).setup().get();
        ((EditText) entry.findViewById(R.id.card_number_input)).setText("7002");
        ((EditText) entry.findViewById(R.id.amount_input)).setText("10");
        ((EditText) entry.findViewById(R.id.pin_input)).setText("5678");
        entry.findViewById(R.id.submit_button).performClick();
        PaymentDetailsActivity screen = Robolectric.buildActivity(PaymentDetailsActivity.class,
                shadowOf(entry).getNextStartedActivity()).setup().get();
        waitFor(() -> "$35.00".equals(((TextView) screen.findViewById(R.id.total)).getText().toString()));
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.items_list)).getAdapter().getItemCount());
    }
}
