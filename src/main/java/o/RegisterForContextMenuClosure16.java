package o;

import android.app.Dialog;

/**
 * Closes the dialog on OK; other buttons do nothing.
 */
public final class RegisterForContextMenuClosure16 implements DialogButtonListener {
    @Override
    public void onButtonClicked(int buttonId, Dialog dialog, String text) {
        if (buttonId == ResourceIds.Ids.okButton) {
            dialog.dismiss();
        }
    }
}
