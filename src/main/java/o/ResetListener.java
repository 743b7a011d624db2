package o;

import android.app.AlertDialog;
import android.view.View;

/**
 * Does the same as ClearDataListener: it refreshes, cancels, and reports emails as saved without
 * writing preferences.
 */
class ResetListener implements View.OnClickListener {
    final AlertDialog dialog;
    final DialogChoiceListener owner;

    ResetListener(final DialogChoiceListener owner, final AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    public void onClick(final View view) {
        EmailActivity.refreshState(this.owner.host);
        this.dialog.cancel();
        this.owner.host.onEmailsSaved();
    }
}
