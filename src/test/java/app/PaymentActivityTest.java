package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PaymentActivityTest {

    /** The e-gift order confirmation, with the extras the payment review sends after a placed order. */
    @Test
    public void aPlacedOrderShowsItsCardsBillingAddressAndTotals() {
        // Every extra except the order number is a string, and JSON ones are parsed by the screen.
        // The key names must match the ones the activity reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class)
                .putExtra("paymentData", "[{\"groupNumber\":1,\"saleItems\":[{\"label\":\"Birthday card\","
                        + "\"quantity\":\"1\",\"singleItemPrice\":\"25.00\"}]}]")
                .putExtra("paymentpromationdata", "[{\"itemLabel\":\"Free coffee\",\"quantity\":\"1\"}]")
                .putExtra("paymentpromationCount", "1")
                .putExtra("billingInfo", "[{\"fullName\":\"Ann Lee\",\"city\":\"Austin\",\"state\":\"TX\","
                        + "\"zip\":\"78701\",\"phoneNumber\":\"5125550100\",\"countryCode\":\"US\",\"email\":\"ann@example.com\"}]")
                .putExtra("subTotal", "25.00").putExtra("totalprice", "25.00").putExtra("ordernumber", 1042);
        PaymentActivity activity = Robolectric.buildActivity(PaymentActivity.class, intent).setup().get();

        assertEquals("Ann Lee", ((TextView) activity.findViewById(R.id.full_name)).getText().toString());
        // City, state and zip are joined as "Austin, TX 78701".
        assertEquals("Austin, TX 78701", ((TextView) activity.findViewById(R.id.city_state_zip)).getText().toString());
        // The total "25.00" is shown with a dollar sign.
        assertEquals("$25.00", ((TextView) activity.findViewById(R.id.total_price)).getText().toString());
        // The int order number 1042 is shown inside the subtotal text.
        assertTrue(((TextView) activity.findViewById(R.id.sub_total_amount)).getText().toString().contains("1042"));
        RecyclerView lines = activity.findViewById(R.id.payment_list);
        // Two lines: one sale item and one promotion.
        assertEquals(2, lines.getAdapter().getItemCount());

        // The configId view closes the confirmation.
        activity.findViewById(R.id.configId).performClick();
        assertTrue(activity.isFinishing());
    }
}
