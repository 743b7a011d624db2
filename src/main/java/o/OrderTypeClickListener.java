/*
 * Handles a click that confirms an order-type dialog: it closes the dialog, reads which of two
 * check boxes is ticked, and records the matching order type on the owning activity and in its
 * preferences. Each box maps to an option view whose tag is matched case-insensitively against the
 * stored delivery and curbside label names. Delivery goes to onOrderTypeSelected. Curbside and
 * plain takeout both set orderType to takeout and go to onPickupSelected, and are told apart only
 * by the saved curbside-flow flag.
 */
package o;

import android.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;

class OrderTypeClickListener implements View.OnClickListener {

    final AlertDialog dialog;
    final CheckBox firstBox;
    final CheckBox secondBox;
    final OrderTypeActivity outer;

    OrderTypeClickListener(final OrderTypeActivity outer, final AlertDialog dialog, final CheckBox firstBox, final CheckBox secondBox) {
        super();
        this.outer = outer;
        this.dialog = dialog;
        this.firstBox = firstBox;
        this.secondBox = secondBox;
    }

    @Override
    public void onClick(View v) {
        // The dialog closes first, so it is gone even when neither box is checked and nothing else
        // happens.
        dialog.dismiss();
        // The first box is checked before the second, so if both are ticked only the first option
        // counts.
        if (firstBox.isChecked()) {
            if (outer.firstOptionView.getTag().toString().equalsIgnoreCase(outer.preferences.getString("delivery_label_name"))) {
                outer.preferences.putString("orderTypeValue", outer.getResources().getString(R.string.order_type_delivery));
                outer.orderType = "delivery";
                outer.onOrderTypeSelected(outer.orderType);
            } else if (outer.firstOptionView.getTag().toString().equalsIgnoreCase(outer.preferences.getString("curbside_lable_name"))) {
                outer.preferences.putString("orderTypeValue", outer.getResources().getString(R.string.order_type_curbside));
                outer.orderType = "takeout";
                VehicleDetailsPrefs.getInstance(outer).saveCurbsideFlow(true);
                OrderTypeActivity.onPickupSelected(outer);
            } else {
                outer.preferences.putString("orderTypeValue", "takeout");
                outer.orderType = "takeout";
                VehicleDetailsPrefs.getInstance(outer).saveCurbsideFlow(false);
                OrderTypeActivity.onPickupSelected(outer);
            }
        } else if (secondBox.isChecked()) {
            if (outer.secondOptionView.getTag().toString().equalsIgnoreCase(outer.preferences.getString("delivery_label_name"))) {
                outer.preferences.putString("orderTypeValue", outer.getResources().getString(R.string.order_type_delivery));
                outer.orderType = "delivery";
                outer.onOrderTypeSelected(outer.orderType);
            } else if (outer.secondOptionView.getTag().toString().equalsIgnoreCase(outer.preferences.getString("curbside_lable_name"))) {
                outer.preferences.putString("orderTypeValue", outer.getResources().getString(R.string.order_type_curbside));
                outer.orderType = "takeout";
                VehicleDetailsPrefs.getInstance(outer).saveCurbsideFlow(true);
                OrderTypeActivity.onPickupSelected(outer);
            } else {
                outer.orderType = "takeout";
                outer.preferences.putString("orderTypeValue", "takeout");
                VehicleDetailsPrefs.getInstance(outer).saveCurbsideFlow(false);
                OrderTypeActivity.onPickupSelected(outer);
            }
        }
    }
}
