package o;

import android.app.Dialog;

// Listener that dismisses the dialog on the matching action
class DialogHandlerDismissListener implements DialogActionListener {

    final DialogHandler outer;

    /**
     * Kept so the listener can reach its outer class.
     */
    DialogHandlerDismissListener(DialogHandler outer) {
        this.outer = outer;
    }

    @Override
    public void onMenuAction(int id, Dialog dialog, String link) {
        // Any other id is ignored and the dialog stays open.
        if (id == ResourceIds.ItemReceiver.setLoginText) {
            dialog.dismiss();   // Dismisses the dialog
        }
    }
}
