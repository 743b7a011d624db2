package app;

import android.app.Activity;
import android.app.Dialog;

import o.DialogHelper;
import shared.DialogButtonListener;

/**
 * The app's message dialog under the name the rewards screen uses: o.DialogHelper shows it; its
 * button reaches the listener with the dialog_ok_button id.
 */
public class Dialogs {

    public enum Type {
        ALERT
    }

    /**
     * The type argument is not read: every dialog is shown as DialogHelper's ALERT.
     */
    public static Dialog show(Activity activity, String title, String message, String buttonText, Type type,
            final DialogButtonListener listener) {
        return DialogHelper.showDialog(activity, title, message, buttonText, DialogHelper.DialogType.ALERT,
                new DialogButtonListener() {
                    @Override
                    public void onButtonClick(int buttonId, Dialog dialog, String text) {
                        // Whatever id the pressed button reports, the listener always receives
                        // dialog_ok_button, so callers test for that one id.
                        listener.onButtonClick(ResourceIds.Ids.dialog_ok_button, dialog, text);
                    }
                });
    }
}
