/*
 * Reports the device model with a timestamp, name and value as a MODEL_REPORT request. The params
 * are built in the constructor, and onError retries after the delay RetryManager gives for this
 * request type and retry count.
 */
package o;

import android.os.Build;
import android.text.TextUtils;

import java.io.IOException;

import org.json.JSONException;

public class ModelReportRequest extends BaseRequest {
    private final AppLogger logger = AppLogger.create(ModelReportRequest.class.getSimpleName());
    private String model;
    private long timestamp;
    private String name;
    private String value;

    @Override
    public void buildParams() {
        try {
            // A JSONException is swallowed, so params may lack the later keys; super.buildParams
            // runs either way.
            params.put(RequestKeys.MODEL, this.model).put(RequestKeys.TIMESTAMP, this.timestamp).put(RequestKeys.NAME, this.name).put(RequestKeys.VALUE, this.value);
        } catch (JSONException e) {
        }
        super.buildParams();
    }

    public ModelReportRequest(long timestamp, String name, String value) {
        super(RequestKeys.MODEL_REPORT);
        this.model = Build.MODEL.trim();
        // A model that is empty after trimming falls back to DEFAULT_VALUE.
        if (TextUtils.isEmpty(this.model)) {
            this.model = BaseRequest.DEFAULT_VALUE;
        }
        this.timestamp = timestamp;
        this.name = name;
        this.value = value;
        // Runs after the fields are set, so params carry their values.
        buildParams();
    }

    @Override
    public void onError(IOException iOException) {
        int delay = RetryManager.getInstance().getRetryDelay(this.requestType, this.retryCount);
        // A delay of -1 or lower means no retry is scheduled.
        if (delay > -1) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    new SyncEvent(SyncEvent.Type.START);
                    ModelReportRequest.this.execute();
                }
            }, delay);
            // Re-executes after the delay, from the posted runnable, which also creates a
            // SyncEvent.
        }
    }
}
