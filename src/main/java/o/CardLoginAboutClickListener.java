/*
 * Click handler for the card login screen that cancels any pending login task, then shows the
 * about dialog.
 */
package o;

import android.view.View;

class CardLoginAboutClickListener implements View.OnClickListener {
	final CardLoginActivity outer;

	CardLoginAboutClickListener(CardLoginActivity act) {
		this.outer = act;
	}

	@Override
	public void onClick(View v) {
		if (outer.pendingTask != null) {
			outer.pendingTask.cancel(true);
			outer.pendingTask = null;
		}

		outer.showDialog(ResourceIds.id.about_dialog);

	}

}
