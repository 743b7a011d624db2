package o;

import android.app.Dialog;

/**
 * Dialog actions other than dismiss are ignored and leave the dialog open.
 */
class DialogDismissListener implements DialogActionListener {
    final CheckInItemClickListener listener;

    DialogDismissListener(CheckInItemClickListener checkInItemClickListener) {
        this.listener = checkInItemClickListener;
    }

    @Override
    public void onDialogAction(int actionId, Dialog dialog, String fieldIndexer) {
        // Compared against a shared id, so the dialog must raise the same constant for dismiss.
        if (actionId == DialogActions.Ids.dismiss) {
            dialog.dismiss();
        }
    }
}
