/*
 * Popup click handler that sends OrderTypeScreen to its takeout, curbside or delivery handler by
 * matching the order type view's tag against labels fetched by key.
 */
package o;

import android.view.View;

// Dismisses the dialog and continues with the flow for the order type shown in the view's tag.
class TagNavigationClickListener implements View.OnClickListener {
    final OrderTypeScreen outer;
    final PopupDialog dialog;

    TagNavigationClickListener(OrderTypeScreen outer, PopupDialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed first, so it closes even when the tag matches none of the three
        // labels.
        this.dialog.dismiss();
        // The tag must be non-null here, or equals throws before any branch runs.
        if (this.outer.orderTypeView.getTag().equals(this.outer.labels.getLabel("takeout_label_name"))) {
            this.outer.handleTakeout();
        } else if (this.outer.orderTypeView.getTag().equals(this.outer.labels.getLabel("curbside_lable_name"))) {
            this.outer.handleCurbside();
        } else if (this.outer.orderTypeView.getTag().equals(this.outer.labels.getLabel("delivery_label_name"))) {
            this.outer.handleDelivery();
        }
    }
}
