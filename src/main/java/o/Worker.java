package o;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.util.List;

public class Worker {

    private static final String TAG = Worker.class.getSimpleName();

    private final Object lock = new Object();

    private LineSource source;

    private Rect bounds;

    private HandlerThread thread;
    private Handler resultHandler;

    private LineFilter filter;
    private Handler outputHandler;

    private boolean running = false;

    /**
     * Runs on the worker thread, because resultHandler is bound to its looper. After a failure the
     * line is dropped and the next one is requested, so the loop keeps running.
     */
    private final Handler.Callback callback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == WorkerResources.id.lineReady) {
                deliver((LineProxy) message.obj);
            } else if (message.what == WorkerResources.id.lineFailed) {
                requestNext();
            }
            return true;
        }
    };

    /**
     * Any thread can call these, so they check running under the lock. After stop has run, no
     * message reaches the quitting thread.
     */
    private final LineListener listener = new LineListener() {
        @Override
        public void onLine(LineProxy proxy) {
            synchronized (lock) {
                if (running) {
                    resultHandler.obtainMessage(WorkerResources.id.lineReady, proxy).sendToTarget();
                }
            }
        }

        @Override
        public void onError(Exception exception) {
            synchronized (lock) {
                if (running) {
                    resultHandler.obtainMessage(WorkerResources.id.lineFailed).sendToTarget();
                }
            }
        }
    };

    /**
     * Creates a new {@link Worker}, which gets lines from the
     * <code>source</code> and delivers result on the <code>outputHandler</code>.
     *
     * @param source line source.
     * @param filter line filter.
     * @param handler result handler.
     */
    public Worker(LineSource source, LineFilter filter, Handler handler) {
        // Construction and start/stop must happen on the main thread. The running flag and the
        // handlers are only switched there.
        ThreadUtil.checkMainThread();

        this.source = source;
        this.filter = filter;
        outputHandler = handler;
    }

    /**
     * Sets the line filter.
     *
     * @param filter line filter.
     */
    public void setFilter(LineFilter filter) {
        this.filter = filter;
    }

    /**
     * Sets the bounds applied to each line.
     *
     * @param bounds line bounds.
     */
    public void setBounds(Rect bounds) {
        this.bounds = bounds;
    }

    /**
     * Starts this {@link Worker}. Tasks are posted
     * on an internal <code>Thread</code>.
     */
    public void start() {
        ThreadUtil.checkMainThread();

        thread = new HandlerThread(TAG);
        thread.start();
        resultHandler = new Handler(thread.getLooper(), callback);
        // This is set before the first request, so a listener callback that arrives quickly is not
        // dropped.
        running = true;
        requestNext();
    }

    /**
     * Requests the {@link Worker} to stop. Tasks
     * on the worker thread cannot be canceled.
     */
    public void stop() {
        ThreadUtil.checkMainThread();
        // The flag change, the queue purge and the quit happen together under the lock. A listener
        // that is already inside its synchronized block finishes before the thread quits.
        synchronized (lock) {
            running = false;
            // The null token removes every pending message, so no queued line is delivered after
            // stop.
            resultHandler.removeCallbacksAndMessages(null);
            thread.quit();
        }
    }

    /**
     * Requests the next line.
     */
    private void requestNext() {
        source.requestLine(listener);
    }

    /**
     * Transforms a line.
     *
     * @param proxy line to transform.
     * @return transformed line, or null when no bounds are set.
     */
    protected Line transform(LineProxy proxy) {
        // With no bounds there is no line, so no filter runs and resultNotFound is sent.
        if (bounds == null) {
            return null;
        }
        return proxy.createLine();
    }

    /**
     * The next line is ready.
     *
     * @param proxy the next line.
     */
    private void deliver(LineProxy proxy) {
        // Bounds are applied to the proxy before the line is created, so the created line reflects
        // the current bounds.
        proxy.setBounds(bounds);
        Line line = transform(proxy);
        Trigger trigger = null;

        if (line != null) {
            trigger = filter.apply(line);
        }

        // Exactly one of resultFound or resultNotFound goes out per line. Alternatives follow in
        // both cases.
        if (trigger != null) {
            if (outputHandler != null) {
                FilterResult result = new FilterResult(trigger, proxy);
                Message message = Message.obtain(outputHandler, WorkerResources.id.resultFound, result);
                message.setData(new Bundle());
                message.sendToTarget();
            }
        } else if (outputHandler != null) {
            Message.obtain(outputHandler, WorkerResources.id.resultNotFound).sendToTarget();
        }

        if (outputHandler != null) {
            List<Alternative> alternatives = FilterResult.mapAlternatives(filter.getAlternatives(), proxy);
            Message.obtain(outputHandler, WorkerResources.id.alternativesFound, alternatives).sendToTarget();
        }

        // Each delivered line triggers the next request, which keeps a steady one-at-a-time
        // request cycle.
        requestNext();
    }
}
