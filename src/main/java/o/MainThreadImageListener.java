/*
 * Implements the TaskExecutor contract by pairing a Handler on the main looper with a
 * SerialExecutor that wraps the background Executor passed to the constructor. Work sent through
 * getMainThreadExecutor or postToMainThread is posted to the main message queue. Work sent through
 * executeOnBackgroundThread and getBackgroundExecutor goes into the same serial queue.
 */
package o;

import android.os.Handler;
import android.os.Looper;

import androidx.work.impl.utils.SerialExecutor;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.concurrent.Executor;

public class MainThreadImageListener implements TaskExecutor {
    private final SerialExecutor executor;
    private final Handler mainHandler;
    private final Executor mainExecutor;
    
    public MainThreadImageListener(final Executor backgroundTaskExecutor) {
        this.mainHandler = new Handler(Looper.getMainLooper());
        // This adapter lets callers that need a plain Executor still reach the main Handler, with
        // each execute call becoming one post.
        this.mainExecutor = new Executor() {
            @Override
            public void execute(final Runnable runnable) {
                MainThreadImageListener.this.postToMainThread(runnable);
            }
        };
        this.executor = new SerialExecutor(backgroundTaskExecutor);
    }
    
    public void postToMainThread(final Runnable runnable) {
        this.mainHandler.post(runnable);
    }
    
    @Override
    public Executor getMainThreadExecutor() {
        return this.mainExecutor;
    }
    
    @Override
    public void executeOnBackgroundThread(final Runnable runnable) {
        this.executor.execute(runnable);
    }
    
    @Override
    public SerialExecutor getBackgroundExecutor() {
        return this.executor;
    }
}
