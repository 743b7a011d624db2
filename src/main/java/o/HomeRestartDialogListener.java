/*
 * When OK is pressed and the flag given at construction is true, restarts the app's HomeActivity
 * in a fresh task. Any other button or a false flag does nothing, and the dialog is not dismissed
 * here.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import shared.DialogButtonListener;

public final class HomeRestartDialogListener implements DialogButtonListener {
    final Activity activity;
    final boolean enabled;

    public HomeRestartDialogListener(boolean enabled, Activity activity) {
        this.enabled = enabled;
        this.activity = activity;
    }

    @Override
    public void onButtonClick(int buttonId, Dialog dialog, String text) {
        if (buttonId == ResourceIds.Ids.okButton && this.enabled) {
            // The action is built from the package name, so only an activity whose intent filter
            // declares that action can receive it.
            Intent intent = new Intent(this.activity.getPackageName() + ".HomeActivity");
            intent.putExtra("IsNeedToClearAdapterObject", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Combined with NEW_TASK, this finishes every existing activity in the task before the
            // home activity starts.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            this.activity.startActivity(intent);
        }
    }
}
