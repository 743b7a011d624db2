/*
 * Dialog result listener for OrderTypeScreen that closes the dialog only when the result id is the
 * dismiss button.
 */
package o;

import android.app.Dialog;

class OrderTypeDialogResultHandler implements DialogResultListener {
    final OrderTypeScreen outer;

    OrderTypeDialogResultHandler(OrderTypeScreen outer) {
        this.outer = outer;
    }

    @Override
    public void onResult(int which, Dialog dialog, String result) {
        // Any other id is ignored, so the dialog stays open.
        if (which == ResourceIds.Ids.dismissButton) {
            dialog.dismiss();
        }
    }
}
