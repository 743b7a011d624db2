package com.jalvivio.client.android.app.orderahead.activity;

import android.app.AlertDialog;
import android.view.View;

/**
 * Confirms the order-type dialog and starts the flow matching the order type view's tag.
 */
class OrderTypeConfirmListener implements View.OnClickListener {
    final NewOrderActivity activity;
    final AlertDialog alertDialog;

    OrderTypeConfirmListener(NewOrderActivity activity, AlertDialog alertDialog) {
        this.activity = activity;
        this.alertDialog = alertDialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before any flow starts, and stays dismissed even if no type
        // matches.
        this.alertDialog.dismiss();
        // Tags are compared against localized labels, so a tag that matches none of the three
        // starts nothing; a null tag throws.
        if (this.activity.orderTypeView.getTag().equals(this.activity.labelProvider.getLabel("takeout_label_name"))) {
            this.activity.startTakeoutOrder();
        }
        else if (this.activity.orderTypeView.getTag().equals(this.activity.labelProvider.getLabel("curbside_lable_name"))) {
            this.activity.startCurbsideOrder();
        }
        else if (this.activity.orderTypeView.getTag().equals(this.activity.labelProvider.getLabel("delivery_label_name"))) {
            this.activity.startDeliveryOrder();
        }
    }
}
