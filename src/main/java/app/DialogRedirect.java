/*
 * Dialog click listener that starts a resolution intent and then closes the dialog. Static
 * factories pick the subclass that launches from an Activity, a LifecycleFragment or a Fragment,
 * passing the intent and the int along.
 */
package app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import com.google.android.gms.common.api.internal.LifecycleFragment;

public abstract class DialogRedirect implements DialogInterface.OnClickListener {
    public static DialogRedirect forActivity(Activity activity, Intent intent, int i) {
        return new StartActivityTask(intent, activity, i);
    }

    public static DialogRedirect forStart(LifecycleFragment start, Intent intent, int i) {
        return new StarterDialogRedirect(intent, start, i);
    }

    public static DialogRedirect forFragment(Fragment fragment, Intent intent, int i) {
        return new FragmentDialogRedirect(intent, fragment, i);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        try {
            // A missing target activity is only logged, not thrown, and the finally block
            // dismisses the dialog whether or not the start succeeded.
            startResolution();
        } catch (ActivityNotFoundException e) {
            android.util.Log.e("DialogRedirect", "Failed to start resolution intent", e);
        } finally {
            dialogInterface.dismiss();
        }
    }

    protected abstract void startResolution();
}
