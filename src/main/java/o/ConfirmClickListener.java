package o;

import android.app.Dialog;
import android.view.View;

/**
 * The confirm prompt's left button (o.DialogClickListener): closes the prompt. No file says what
 * confirming does beyond that.
 */
class ConfirmClickListener implements View.OnClickListener {
    final DialogClickListener listener;
    final Dialog dialog;

    ConfirmClickListener(DialogClickListener listener, Dialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Dismissing also runs any dismiss listener set on the dialog.
        dialog.dismiss();
    }
}
