package o;

import android.os.Bundle;
import android.view.View;

import app.BaseActivity;

/**
 * A status screen: its button starts a request, and status messages (code 1, a HoursInfo) reach
 * its handler; those of the active request are shown, an idle status ends the request and enables
 * the button again. Nothing in the app sends it status messages or opens it.
 */
public class HoursActivity extends BaseActivity {
    /** One status message: the request it answers, its status with a prefix, and a detail. */
    static class HoursInfo {
        final Object request;
        final String status;
        final String statusPrefix;
        final String detail;

        HoursInfo(Object request, String status, String statusPrefix, String detail) {
            this.request = request;
            this.status = status;
            this.statusPrefix = statusPrefix;
            this.detail = detail;
        }
    }

    /**
     * One handler per activity; it receives the code 1 status messages.
     */
    final HoursHandler handler = new HoursHandler(this);
    View statusBackground;
    boolean detailsShown;
    /**
     * Null while no request is running.
     */
    private Object activeRequest;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.jalvivio.client.android.app.R.layout.activity_hours);
        statusBackground = findViewById(com.jalvivio.client.android.app.R.id.status_background);
        findViewById(ResourceIds.id.action_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap makes a fresh object, so messages carrying an older request no longer
                // match the active one.
                activeRequest = new Object();
            }
        });
    }

    /**
     * Static accessor so code outside this class, such as the handler, can read the private field.
     */
    static Object getActiveRequest(HoursActivity activity) {
        return activity.activeRequest;
    }

    /** The request is over: later messages for it are dropped. */
    void resetState() {
        activeRequest = null;
        detailsShown = false;
    }
}
