package o;

import android.app.AlertDialog;
import android.content.DialogInterface;

// Click listener that cancels the given dialog
class DialogCancelListener implements DialogInterface.OnClickListener {

    final DialogHandler outer;
    final AlertDialog dialog;

    DialogCancelListener(DialogHandler outer, AlertDialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // cancel() rather than dismiss(), so a cancel listener set on the dialog also runs.
        dialog.cancel();    // Cancels the dialog
    }
}
