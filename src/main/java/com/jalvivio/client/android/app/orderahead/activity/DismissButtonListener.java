package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Dialog;

import shared.DialogButtonListener;
import app.ResourceIds;

/**
 * Dialog listener that acts only on the dismiss button.
 */
class DismissButtonListener implements DialogButtonListener {
    final NewOrderActivity activity;

    DismissButtonListener(NewOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onButtonClick(int buttonId, Dialog dialog, String text) {
        // Any other button id is ignored and leaves the dialog open.
        if (buttonId == ResourceIds.id.dialog_dismiss_button) {
            dialog.dismiss();
        }
    }
}
