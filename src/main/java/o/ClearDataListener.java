package o;

import android.app.AlertDialog;
import android.view.View;

/**
 * Closes its dialog after refreshing the host, then reports emails as saved without storing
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
        EmailActivity.refreshState(this.owner.host);
        this.dialog.cancel();
        this.owner.host.onEmailsSaved();
    }
}
