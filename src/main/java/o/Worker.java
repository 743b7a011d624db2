package o;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.util.List;

import com.google.zxing.LuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.client.android.R;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.Decoder;
import com.journeyapps.barcodescanner.SourceData;
import com.journeyapps.barcodescanner.Util;
import com.journeyapps.barcodescanner.camera.CameraInstance;
import com.journeyapps.barcodescanner.camera.PreviewCallback;

public class Worker {

    private static final String TAG = Worker.class.getSimpleName();

    private final Object lock = new Object();

    private CameraInstance source;

    private Rect bounds;

    private HandlerThread thread;
    private Handler resultHandler;

    private Decoder filter;
    private Handler outputHandler;

    private boolean running = false;

    /**
     * Runs on the worker thread, because resultHandler is bound to its looper. After a failure the
     * line is dropped and the next one is requested, so the loop keeps running.
     */
    private final Handler.Callback callback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == R.id.zxing_decode) {
                deliver((SourceData) message.obj);
            } else if (message.what == R.id.zxing_preview_failed) {
                requestNext();
            }
            return true;
        }
    };

    /**
     * Any thread can call these, so they check running under the lock. After stop has run, no
     * message reaches the quitting thread.
     */
    private final PreviewCallback listener = new PreviewCallback() {
        @Override
        public void onPreview(SourceData proxy) {
            synchronized (lock) {
                if (running) {
                    resultHandler.obtainMessage(R.id.zxing_decode, proxy).sendToTarget();
                }
            }
        }

        @Override
        public void onPreviewError(Exception exception) {
            synchronized (lock) {
                if (running) {
                    resultHandler.obtainMessage(R.id.zxing_preview_failed).sendToTarget();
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
    public Worker(CameraInstance source, Decoder filter, Handler handler) {
        // Construction and start/stop must happen on the main thread. The running flag and the
        // handlers are only switched there.
        Util.validateMainThread();

        this.source = source;
        this.filter = filter;
        outputHandler = handler;
    }

    /**
     * Sets the line filter.
     *
     * @param filter line filter.
     */
    public void setFilter(Decoder filter) {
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
        Util.validateMainThread();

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
        Util.validateMainThread();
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
        source.requestPreview(listener);
    }

    /**
     * Transforms a line.
     *
     * @param proxy line to transform.
     * @return transformed line, or null when no bounds are set.
     */
    protected LuminanceSource transform(SourceData proxy) {
        // With no bounds there is no line, so no filter runs and resultNotFound is sent.
        if (bounds == null) {
            return null;
        }
        return proxy.createSource();
    }

    /**
     * The next line is ready.
     *
     * @param proxy the next line.
     */
    private void deliver(SourceData proxy) {
        // Bounds are applied to the proxy before the line is created, so the created line reflects
        // the current bounds.
        proxy.setCropRect(bounds);
        LuminanceSource line = transform(proxy);
        Result trigger = null;

        if (line != null) {
            trigger = filter.decode(line);
        }

        // Exactly one of resultFound or resultNotFound goes out per line. Alternatives follow in
        // both cases.
        if (trigger != null) {
            if (outputHandler != null) {
                BarcodeResult result = new BarcodeResult(trigger, proxy);
                Message message = Message.obtain(outputHandler, R.id.zxing_decode_succeeded, result);
                message.setData(new Bundle());
                message.sendToTarget();
            }
        } else if (outputHandler != null) {
            Message.obtain(outputHandler, R.id.zxing_decode_failed).sendToTarget();
        }

        if (outputHandler != null) {
            List<ResultPoint> alternatives = BarcodeResult.transformResultPoints(filter.getPossibleResultPoints(), proxy);
            Message.obtain(outputHandler, R.id.zxing_possible_result_points, alternatives).sendToTarget();
        }

        // Each delivered line triggers the next request, which keeps a steady one-at-a-time
        // request cycle.
        requestNext();
    }
}
