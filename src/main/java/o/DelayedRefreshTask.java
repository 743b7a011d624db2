/*
 * Runnable posted by RefreshDelayCallback that stops the messages screen's swipe-refresh spinner,
 * then asks a static method on a class resolved at runtime, given the activity as its Context,
 * whether to reload. On true it starts a new LoadMessagesTask; on false it passes the activity,
 * the refresh_error string and true to a static write method on another resolved class. Exceptions
 * from the reflective calls are unwrapped to their cause and rethrown unchecked from run.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import common.ClassResolver;

class DelayedRefreshTask
		implements Runnable {
	DelayedRefreshTask(final RefreshDelayCallback callback) {
		this.callback = callback;
	}

	@Override
	public void run() {
		try {
			// The spinner is cleared first, so it stops whichever branch follows, and also when a
			// reflective call throws.
			callback.refreshActivity.swipeRefresh.setRefreshing(false);

			// A static check on a class resolved at runtime decides between refreshing and showing a message
			boolean passed;
			try {
				Object[] args = { callback.refreshActivity };
				char key = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 15617);
				int offset = View.MeasureSpec.getSize(0) + 151;
				long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
				passed = (Boolean) ((Class) ClassResolver.resolve(key, offset,
						25 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
						.getMethod("MediaSessionCompat$Token", Context.class).invoke(null, args);
			} catch (Throwable e) {
				// Method.invoke wraps an exception from the target in InvocationTargetException,
				// so the cause is rethrown to surface the original error.
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}

			if (passed) {
				// LoadMessagesTask is an inner class, so it is created on the activity it refreshes.
				callback.refreshActivity.new LoadMessagesTask().execute();
			} else {
				String message = callback.refreshActivity.getResources().getString(
						ResourceIds.Strings.refresh_error);
				try {
					Object[] args = { callback.refreshActivity, message, true };
					((Class) ClassResolver.resolve((char) (15617 - KeyEvent.keyCodeFromString("")),
							150 - TextUtils.indexOf("", '0'), ExpandableListView.getPackedPositionChild(0L) + 25))
							.getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Rethrows any throwable without declaring it.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	private final RefreshDelayCallback callback;
}
