/*
 * Click handler that cancels any login task pending on the card login activity, then opens
 * InfoActivity through an explicit intent.
 */
package o;

import android.content.Intent;
import android.view.View;

class CardLoginInfoClickListener implements View.OnClickListener {
	final CardLoginActivity outer;

	CardLoginInfoClickListener(CardLoginActivity activity) {
		this.outer = activity;
	}

	public void onClick(View view) {
		if (this.outer.pendingTask != null) {
			this.outer.pendingTask.cancel(true);
			this.outer.pendingTask = null;
		}
		Intent intent = new Intent(this.outer, InfoActivity.class);
		this.outer.startActivity(intent);
	}
}
