package o;

import android.app.Dialog;
import shared.DialogButtonListener;

/**
 * Dialog actions other than dismiss are ignored and leave the dialog open.
 */
class DialogDismissListener implements DialogButtonListener {
    final CheckInItemClickListener listener;

    DialogDismissListener(CheckInItemClickListener checkInItemClickListener) {
        this.listener = checkInItemClickListener;
    }

    @Override
    public void onButtonClick(int buttonId, Dialog dialog, String text) {
        // Compared against a shared id, so the dialog must raise the same constant for dismiss:
        // o.DialogHelper's button.
        if (buttonId == ResourceIds.id.dialog_positive_button) {
            dialog.dismiss();
        }
    }
}
