package app;

import android.content.Intent;

import com.google.android.gms.common.api.internal.LifecycleFragment;

/**
 * Deferred launch of a resolution intent for a result through a lifecycle fragment.
 */
final class StarterDialogRedirect extends DialogRedirect {
    private final Intent intent;
    private final LifecycleFragment start;
    private final int requestCode;

    /**
     * A null intent is allowed; startResolution then does nothing.
     */
    StarterDialogRedirect(Intent intent, LifecycleFragment start, int requestCode) {
        this.intent = intent;
        this.start = start;
        this.requestCode = requestCode;
    }

    @Override
    protected final void startResolution() {
        // With no intent, no activity starts and no result ever arrives for requestCode.
        if (intent != null) {
            start.startActivityForResult(intent, requestCode);
        }
    }
}
