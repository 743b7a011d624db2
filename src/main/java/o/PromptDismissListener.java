package o;

import android.content.DialogInterface;

/**
 * Frees the launcher once its confirm prompt closes, however it closed, so a later click opens
 * another (o.DialogClickListener). (o.DialogDismissListener, the name the prompt gave it, is
 * o.CheckInItemClickListener's dialog-button listener.)
 */
class PromptDismissListener implements DialogInterface.OnDismissListener {
    final DialogClickListener listener;

    PromptDismissListener(DialogClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs however the prompt closed, so the static flag is always cleared; left true, it
        // would stop later clicks opening a prompt.
        DialogLauncher.dialogOpen = false;
    }
}
