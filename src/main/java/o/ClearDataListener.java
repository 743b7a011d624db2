package o;

import app.MainActivity;
import android.app.AlertDialog;
import android.view.View;

/**
 * Closes its dialog after hiding the keyboard, then shows the e-mail prompt again without storing
 * anything.
 */
class ClearDataListener implements View.OnClickListener {
    final AlertDialog dialog;
    final DialogChoiceListener owner;

    ClearDataListener(final DialogChoiceListener owner, final AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    public void onClick(final View view) {
        MainActivity.accessHideKeyboard(this.owner.host);
        this.dialog.cancel();
        this.owner.host.showEmailPrompt();
    }
}
