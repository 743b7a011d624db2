package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.CheckBox;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import com.jalvivio.client.android.app.R;

/** The two-option order-type dialog: the checked option, confirmed, becomes the order's type. */
@RunWith(RobolectricTestRunner.class)
public class OrderTypeActivityTest {

    /**
     * Labels and order types are saved before the activity is built, since confirm() reads the
     * dialog straight after setup.
     */
    @Before
    public void setUp() {
        PreferenceStore prefs = new PreferenceStore(RuntimeEnvironment.getApplication());
        prefs.save("curbside_lable_name", "Curbside");
        prefs.save("delivery_label_name", "Delivery");
        // Catering is false, so the dialog offers two options: Delivery and Curbside.
        prefs.putValue("order_types", "{\"Delivery\":true,\"Catering\":false,\"Curbside\":true}");
    }

    private OrderTypeActivity confirm(int checkedBox) {
        OrderTypeActivity activity = Robolectric.buildActivity(OrderTypeActivity.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // 0 leaves every box unchecked.
        if (checkedBox != 0) {
            ((CheckBox) dialog.findViewById(checkedBox)).setChecked(true);
        }
        dialog.findViewById(R.id.order_type_confirm).performClick();
        // Confirming closes the dialog whether or not anything is checked.
        assertFalse(dialog.isShowing());
        return activity;
    }

    @Test
    public void checkedCurbsideStartsACurbsideOrder() {
        OrderTypeActivity activity = confirm(R.id.order_type_second_check);
        assertEquals(activity.getString(R.string.order_type_curbside),
                new PreferenceStore(activity).getString("orderTypeValue"));
        // Curbside is kept as order type "takeout" together with the curbside flow flag.
        assertEquals("takeout", activity.orderType);
        assertTrue(VehicleDetailsPrefs.getInstance(activity).isCurbsideFlow());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nothingCheckedKeepsNoType() {
        OrderTypeActivity activity = confirm(0);
        assertNull(activity.orderType);
        // With no option chosen the activity stays open.
        assertFalse(activity.isFinishing());
    }
}
