package o;

import android.os.Handler;

/**
 * Callback that posts a {@link DelayedRefreshTask} to run five seconds later.
 */
class RefreshDelayCallback implements Delays.Callback {
	/**
	 * Holds the activity so the delayed task can reach its swipe refresh view and resources.
	 */
	RefreshDelayCallback(final app.MessagesActivity refreshActivity) {
		this.refreshActivity = refreshActivity;
	}

	@Override
	public void onDelayElapsed() {
		// The Handler binds to the calling thread's Looper, so this must be called on a thread
		// with one (normally the main thread), and the task runs there 5000 ms later.
		new Handler().postDelayed(new DelayedRefreshTask(this), 5000);
	}

	final app.MessagesActivity refreshActivity;
}
