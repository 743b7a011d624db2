package app;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

import shared.DialogButtonListener;

/**
 * The app's message dialog: a title, a message and one button; the button's press goes to the
 * listener with the dialog_ok_button id and the dialog, which the listener dismisses.
 */
public class Dialogs {

    public enum Type {
        ALERT, ALERTDELETE
    }

    public static Dialog show(Activity activity, String title, String message, String buttonText, Type type,
            final DialogButtonListener listener) {
        final AlertDialog dialog = new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setCancelable(false).create();
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, buttonText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                listener.onButtonClick(ResourceIds.Ids.dialog_ok_button, dialog, message);
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * The two-button form (a confirmation such as ALERTDELETE): the positive press goes to the
     * listener with dialog_positive, the negative one with dialog_negative.
     */
    public static Dialog show(Activity activity, String title, final String message, String positiveText,
            String negativeText, Type type, final DialogButtonListener listener) {
        final AlertDialog dialog = new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setCancelable(false).create();
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, positiveText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                listener.onButtonClick(ResourceIds.id.dialog_positive, dialog, message);
            }
        });
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, negativeText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                listener.onButtonClick(ResourceIds.id.dialog_negative, dialog, message);
            }
        });
        dialog.show();
        return dialog;
    }
}
