/*
 * Confirms an order-type choice from a dialog with two checkboxes. A click dismisses the dialog,
 * then takes the checked box's option view and compares its tag, ignoring case, with the delivery
 * and curbside labels. Delivery sets delivery with curbside off, curbside sets takeout with
 * curbside on, and any other tag sets takeout with curbside off. Each branch then passes the new
 * order type to access$2400; with neither box checked, only the dismissal happens.
 */
package o;

import android.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;

class OrderTypeConfirmClickListener implements View.OnClickListener {
    final withMillisRemoved outer;
    final AlertDialog dialog;
    final CheckBox firstBox;
    final CheckBox secondBox;

    OrderTypeConfirmClickListener(withMillisRemoved outer, AlertDialog dialog, CheckBox firstBox, CheckBox secondBox) {
        this.outer = outer;
        this.dialog = dialog;
        this.firstBox = firstBox;
        this.secondBox = secondBox;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
        // The first box wins: if both are checked, the second is never examined.
        if (this.firstBox.isChecked()) {
            // The tag must be non-null for toString; the case-insensitive match means a tag
            // "DELIVERY" equals a label "delivery".
            if (this.outer.firstOptionView.getTag().toString().equalsIgnoreCase(this.outer.labels.getLabel("delivery_label_name"))) {
                this.outer.isDelivery = true;
                this.outer.orderType = "delivery";
                // Cleared explicitly so a curbside flag left from an earlier choice does not carry
                // into a delivery order.
                onContentChanged.getInstance(this.outer).setCurbside(false);
                withMillisRemoved activity = this.outer;
                withMillisRemoved.access$2400(activity, activity.orderType);
            } else if (this.outer.firstOptionView.getTag().toString().equalsIgnoreCase(this.outer.labels.getLabel("curbside_lable_name"))) {
                this.outer.isDelivery = false;
                this.outer.orderType = "takeout";
                onContentChanged.getInstance(this.outer).setCurbside(true);
                withMillisRemoved activity = this.outer;
                withMillisRemoved.access$2400(activity, activity.orderType);
            } else {
                // Fallback for any other tag: plain takeout with curbside cleared.
                this.outer.isDelivery = false;
                this.outer.orderType = "takeout";
                onContentChanged.getInstance(this.outer).setCurbside(false);
                withMillisRemoved activity = this.outer;
                withMillisRemoved.access$2400(activity, activity.orderType);
            }
        } else if (this.secondBox.isChecked()) {
            // Same three-way match as above, applied to the second option view.
            if (this.outer.secondOptionView.getTag().toString().equalsIgnoreCase(this.outer.labels.getLabel("delivery_label_name"))) {
                this.outer.isDelivery = true;
                this.outer.orderType = "delivery";
                onContentChanged.getInstance(this.outer).setCurbside(false);
                withMillisRemoved activity = this.outer;
                withMillisRemoved.access$2400(activity, activity.orderType);
            } else if (this.outer.secondOptionView.getTag().toString().equalsIgnoreCase(this.outer.labels.getLabel("curbside_lable_name"))) {
                this.outer.isDelivery = false;
                this.outer.orderType = "takeout";
                onContentChanged.getInstance(this.outer).setCurbside(true);
                withMillisRemoved activity = this.outer;
                withMillisRemoved.access$2400(activity, activity.orderType);
            } else {
                this.outer.isDelivery = false;
                this.outer.orderType = "takeout";
                onContentChanged.getInstance(this.outer).setCurbside(false);
                withMillisRemoved activity = this.outer;
                withMillisRemoved.access$2400(activity, activity.orderType);
            }
        }
    }
}
