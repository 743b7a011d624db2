package app;

import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * Deferred launch of a resolution intent for a result through a fragment.
 */
final class FragmentDialogRedirect extends DialogRedirect {
    private final Intent intent;
    private final Fragment fragment;
    private final int requestCode;

    FragmentDialogRedirect(Intent intent, Fragment fragment, int requestCode) {
        this.intent = intent;
        this.fragment = fragment;
        this.requestCode = requestCode;
    }

    @Override
    protected final void startResolution() {
        // A null intent means nothing to resolve, so nothing starts.
        if (intent != null) {
            // The answer comes back to this fragment's onActivityResult under requestCode.
            fragment.startActivityForResult(intent, requestCode);
        }
    }
}
