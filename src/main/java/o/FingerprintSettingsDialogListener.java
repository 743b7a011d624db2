/*
 * Handles the two buttons of a fingerprint dialog. Cancel passes the activity, the key
 * "isEnableFingerPrint" and false to RemoteActionCompatParcelizer of a resolved class, then
 * dismisses the dialog. The settings button passes true to a method of the same name, opens the
 * system security settings and then dismisses. Any other button id does nothing. The reflective
 * call runs before the dialog is touched, so if it throws, the dialog stays shown.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ExpandableListView;
import common.ClassResolver;
import shared.DialogButtonListener;

public final class FingerprintSettingsDialogListener implements DialogButtonListener {
    final Activity activity;

    public FingerprintSettingsDialogListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onButtonClick(int buttonId, Dialog dialog, String text) {
        try {
            if (buttonId == ResourceIds.Ids.cancelButton) {
                Activity activity = this.activity;
                Boolean enable = false;
                try {
                    Object[] args = new Object[3];
                    args[2] = enable;
                    args[1] = "isEnableFingerPrint";
                    args[0] = activity;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    ((Class) ClassResolver.resolve((char) ((packedPositionForGroup
                            < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 15617),
                            Gravity.getAbsoluteGravity(0, 0) + 151, 24 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, Boolean.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    // Unwraps InvocationTargetException to rethrow the callee's own exception;
                    // lookup failures without a cause are rethrown as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                dialog.dismiss();
            } else if (buttonId == ResourceIds.Ids.settingsButton) {
                Activity activity = this.activity;
                // True is passed before the settings screen opens, whatever the user then does
                // there.
                Boolean enable = true;
                try {
                    Object[] args = new Object[3];
                    args[2] = enable;
                    args[1] = "isEnableFingerPrint";
                    args[0] = activity;
                    long uptimeMillis = android.os.SystemClock.uptimeMillis();
                    char resolverKey = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 15616);
                    int resolverOffset = 151 - Color.blue(0);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    ((Class) ClassResolver.resolve(resolverKey, resolverOffset,
                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 25))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, Boolean.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Implicit security-settings action; if no activity handles it, startActivity
                // throws and the dialog is not dismissed.
                this.activity.startActivity(new Intent("android.settings.SECURITY_SETTINGS"));
                dialog.dismiss();
            }
        } catch (Throwable throwable) {
            // Rethrows the original throwable unchanged, checked or not.
            throw rethrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
