/*
 * Starts an activity for a result when a DialogRedirect resolution runs. The stored request code
 * is what comes back in onActivityResult.
 */
package app;

import android.app.Activity;
import android.content.Intent;

final class StartActivityTask extends DialogRedirect {
    private final Intent intent;
    private final Activity activity;
    private final int requestCode;

    StartActivityTask(Intent intent, Activity activity, int requestCode) {
        this.intent = intent;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    protected final void startResolution() {
        Intent intent = this.intent;
        // With a null intent, the resolution does nothing.
        if (intent != null) {
            this.activity.startActivityForResult(intent, this.requestCode);
        }
    }
}
