/*
 * Click handler for the card login screen that cancels any pending login task, then shows the help
 * dialog.
 */
package o;

import android.view.View;

class CardLoginHelpClickListener implements View.OnClickListener {
	final CardLoginActivity outer;

	CardLoginHelpClickListener (CardLoginActivity act) {
		this.outer = act;
	}

	@Override
	public void onClick(View v) {
		if (outer.pendingTask != null) {
			outer.pendingTask.cancel(true);
			outer.pendingTask = null;
		}

		outer.showDialog(ResourceIds.id.help_dialog);

	}

}
