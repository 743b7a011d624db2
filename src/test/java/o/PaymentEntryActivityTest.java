package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.jalvivio.client.android.app.R;

import app.Store;

@RunWith(RobolectricTestRunner.class)
public class PaymentEntryActivityTest {

    /** The cash payment's start, as app.VehicleInfoActivity.openCashScreen sends it. */
    private PaymentEntryActivity openCashPayment(Store store) {
        Intent intent = new Intent().putExtra("Store", store).putExtra("ScreenType", "Cash")
                .putExtra("giftCardSuffixValue", "").putExtra("giftBalance", "").putExtra("creditCardSuffixValue", "");
        return Robolectric.buildActivity(PaymentEntryActivity.class, intent).setup().get();
    }

    @Test
    public void aTenDigitPhoneIsKeptAndThePaymentGoesOnToTheSummary() {
        Store store = new Store();
        store.setRequiresPhoneNumber(true);
        PaymentEntryActivity entry = openCashPayment(store);

        ((EditText) entry.findViewById(R.id.phone_input)).setText("(555) 123-4567");
        entry.findViewById(R.id.button_submit).performClick();

        assertEquals("5551234567", new PreferenceStore(entry).getString("MobileNumber"));
        Intent next = shadowOf(entry).getNextStartedActivity();
        assertEquals(PaymentSummaryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Cash", next.getStringExtra("ScreenType"));
        assertEquals(Boolean.TRUE, ((Store) next.getSerializableExtra("Store")).getRequiresPhoneNumber());
    }

    @Test
    public void aPhoneOfSevenDigitsIsRefused() {
        PaymentEntryActivity entry = openCashPayment(new Store());

        ((EditText) entry.findViewById(R.id.phone_input)).setText("5551234");
        entry.findViewById(R.id.button_submit).performClick();

        assertEquals("Invalid phone number", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(entry).getNextStartedActivity());
    }
}
