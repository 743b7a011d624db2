/*
 * Dialog button listener with two actions: cancel closes the dialog, and settings opens the system
 * security settings screen before closing it.
 */
package o;

import android.app.Dialog;
import android.content.Intent;
import shared.DialogButtonListener;

class SecuritySettingsDialogListener implements DialogButtonListener
{
    final LoginActivity activity;

    SecuritySettingsDialogListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onButtonClick(final int n, final Dialog dialog, final String s) {
        if (n == ResourceIds.id.cancelButton) {
            dialog.dismiss();
            // The shared static flag is reset on both paths, so DialogHelper sees no dialog as
            // showing once this one closes.
            DialogHelper.isShowing = false;
        }
        else if (n == ResourceIds.id.settingsButton) {
            // This is the standard Android action that opens the device security settings screen.
            this.activity.startActivity(new Intent("android.settings.SECURITY_SETTINGS"));
            dialog.dismiss();
            DialogHelper.isShowing = false;
        }
    }
}
