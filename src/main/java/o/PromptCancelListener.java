package o;

import android.app.Dialog;
import android.view.View;

/**
 * The confirm prompt's right button (o.DialogClickListener): cancels the prompt. (o.DialogCancelListener,
 * the name the prompt gave it, is a dialog-button listener of o.DialogHandler's alert.)
 */
class PromptCancelListener implements View.OnClickListener {
    final DialogClickListener listener;
    final Dialog dialog;

    PromptCancelListener(DialogClickListener listener, Dialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // cancel() also fires any cancel listener on the dialog, and its dismiss listener still
        // runs afterwards.
        dialog.cancel();
    }
}
