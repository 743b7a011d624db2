/*
 * Dismisses the dialog when the reported button is the OK button; any other button id is ignored.
 */
package o;

import android.app.Dialog;
import shared.DialogButtonListener;

public final class DismissOnOkListener16 implements DialogButtonListener {
    @Override
    public void onButtonClick(int buttonId, Dialog dialog, String text) {
        if (buttonId == ResourceIds.Ids.okButton) {
            dialog.dismiss();
        }
    }
}
