package o;

import app.MainActivity;
import android.app.AlertDialog;
import android.view.View;

/**
 * Only closes the dialog and shows the e-mail prompt again. It neither hides the keyboard nor stores anything.
 */
class DismissListener implements View.OnClickListener {
    final AlertDialog dialog;
    final DialogChoiceListener owner;

    DismissListener(final DialogChoiceListener owner, final AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    public void onClick(final View view) {
        this.dialog.cancel();
        this.owner.host.showEmailPrompt();
    }
}
