/*
 * Dialog button listener that closes the dialog when the OK button is pressed and does nothing for
 * any other button id.
 */
package o;

import android.app.Dialog;
import shared.DialogButtonListener;

class OkButtonDismissListener implements DialogButtonListener
{
    final LoginActivity.LoginWorker worker;

    OkButtonDismissListener(LoginActivity.LoginWorker worker) {
        this.worker = worker;
    }

    @Override
    public final void onButtonClick(final int n, final Dialog dialog, final String s) {
        if (n == ResourceIds.id.okButton) {
            dialog.dismiss();
        }
    }
}
