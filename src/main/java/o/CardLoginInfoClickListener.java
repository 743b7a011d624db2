package o;

import android.content.Intent;
import android.view.View;

/**
 * Cancels any pending login, then opens the info screen.
 */
class CardLoginInfoClickListener implements View.OnClickListener {
	final CardLoginActivity this$0;

	CardLoginInfoClickListener(CardLoginActivity paramActivity) {
		this.this$0 = paramActivity;
	}

	public void onClick(View paramView) {
		if (this.this$0.pendingTask != null) {
			this.this$0.pendingTask.cancel(true);
			this.this$0.pendingTask = null;
		}
		Intent localIntent = new Intent(this.this$0, InfoActivity.class);
		this.this$0.startActivity(localIntent);
	}
}
