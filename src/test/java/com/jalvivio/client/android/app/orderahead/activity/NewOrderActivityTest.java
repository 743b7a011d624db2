package com.jalvivio.client.android.app.orderahead.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import com.jalvivio.client.android.app.R;
import o.PreferenceStore;
import o.VehicleDetailsPrefs;

/** The new-order screen as the dashboard's locations tile opens it: pick an order type, confirm it. */
@RunWith(RobolectricTestRunner.class)
public class NewOrderActivityTest {

    @Before
    public void setUp() {
        // The labels and order types the restaurant reply leaves in the settings.
        PreferenceStore prefs = new PreferenceStore(RuntimeEnvironment.getApplication());
        prefs.save("takeout_label_name", "Pickup");
        prefs.save("curbside_lable_name", "Curbside");
        prefs.save("delivery_label_name", "Delivery");
        prefs.putValue("order_types", "{\"Pickup\":true,\"Catering\":true,\"Curbside\":true}");
    }

    private NewOrderActivity pick(int row) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewOrderActivity.class).putExtra("from", "locations");
        NewOrderActivity activity = Robolectric.buildActivity(NewOrderActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.order_type_list);
        assertEquals(3, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.order_type_button).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).getView().performClick();
        assertFalse(dialog.isShowing());
        return activity;
    }

    /** Curbside, confirmed, becomes the order's type and the curbside flow is set. */
    @Test
    public void confirmedCurbsideStartsACurbsideOrder() {
        NewOrderActivity activity = pick(2);
        assertEquals(activity.getString(R.string.order_type_curbside),
                new PreferenceStore(activity).getString("orderTypeValue"));
        assertTrue(VehicleDetailsPrefs.getInstance(activity).isCurbsideFlow());
        assertTrue(activity.isFinishing());
    }

    /** A type that matches none of the takeout, curbside and delivery labels starts nothing. */
    @Test
    public void typeWithoutALabelStartsNothing() {
        NewOrderActivity activity = pick(1);
        assertEquals("Catering", activity.orderTypeView.getTag());
        assertEquals(View.VISIBLE, activity.orderTypeView.getVisibility());
        assertFalse(activity.isFinishing());
    }
}
