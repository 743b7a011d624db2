/*
 * Reference-counted owner of one background HandlerThread. A call to open increments the count and
 * posts its callback, which starts the thread if none is running. A call to post queues work on
 * that thread, and close decrements the count and quits the thread when the count reaches zero.
 * Every state change happens under one lock. Posting while no thread exists and the count is zero
 * or below throws IllegalStateException.
 */
package o;

import android.os.Handler;
import android.os.HandlerThread;

class CameraThreadManager {

	private static final String TAG = CameraThreadManager.class.getSimpleName();
	private int openCount = 0;	
	private static CameraThreadManager instance;
	private HandlerThread thread;
	private Handler handler;
	private final Object lock = new Object();
	
	public static CameraThreadManager getInstance() {
		if (instance == null) {
			instance = new CameraThreadManager();
		}
		return instance;
	}
	
	private CameraThreadManager() {
		
	}

	protected void post (Runnable runnable) {
		synchronized (lock) {
			ensureThread();
			handler.post(runnable);
		}
	}
	
	private void ensureThread () {
		synchronized (lock) {
			if (handler == null) {
				if (openCount <= 0) {
					throw new IllegalStateException("CameraThread is not open");
				}
				thread = new HandlerThread("CameraThread");
				thread.start();
				handler = new Handler(thread.getLooper());
			}
		}
	}
	
	private void stopThread() {
		synchronized (lock) {
			thread.quit();
			thread = null;
			handler = null;
		}
	}
	
	protected void close() {
		synchronized (lock) {
			openCount--;
			if (openCount == 0) {
				stopThread();
			}
		}
	}

	protected void open(Runnable callbackOnOpen) {
		synchronized (lock) {
			openCount++;
			post(callbackOnOpen);			
		}
	}	
}
