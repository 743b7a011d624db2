package o;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import shared.DialogButtonListener;

/**
 * The app's alert dialog: an optional title, the message and one button (ALERT, ALERTTITLE) or a
 * positive and a negative button (ALERTDELETE, ALERTCONFIRMATION). The buttons' ids are
 * dialog_positive_button and dialog_negative_button; a press goes to the listener with that id and
 * the dialog and the message (or the text given), which the listener dismisses. isShowing is true from show until dismissal.
 */
public final class DialogHelper {

    /** How the dialog is laid out: a message, a titled message, a delete or a confirm question. */
    public enum DialogType {
        ALERT, ALERTTITLE, ALERTDELETE, ALERTCONFIRMATION
    }

    /**
     * One flag for every dialog this class shows; the dismissal of any of them sets it false.
     */
    public static boolean isShowing;

    private DialogHelper() {
    }

    public static Dialog showDialog(Activity activity, String title, String message, String buttonText,
                                    DialogType type, DialogButtonListener listener) {
        // The listener is given the message as its text.
        return showDialog(activity, title, message, buttonText, null, message, type, listener);
    }

    /** A titled message whose one button says OK. */
    public static Dialog showDialog(Activity activity, String title, String message, DialogType type,
                                    DialogButtonListener listener) {
        // negativeText is null, so the dialog has only the OK button.
        return showDialog(activity, title, message, "OK", null, type, listener);
    }

    public static Dialog showDialog(Activity activity, String title, String message, String positiveText,
                                    String negativeText, DialogType type, DialogButtonListener listener) {
        return showDialog(activity, title, message, positiveText, negativeText, message, type, listener);
    }

    /** With negativeText null the dialog has one button; text is what the listener is given. */
    public static Dialog showDialog(Activity activity, String title, String message, String positiveText,
                                    String negativeText, final String text, DialogType type,
                                    final DialogButtonListener listener) {
        // Not cancelable, so back and taps outside do not close it; only a listener's dismiss
        // does.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setMessage(message).setCancelable(false)
                .setPositiveButton(positiveText, null);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, null);
        }
        final AlertDialog dialog = builder.create();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                isShowing = false;
            }
        });
        dialog.show();
        // Set after show; the dismiss listener above sets it back to false.
        isShowing = true;
        // The buttons exist only after show, so they are bound here rather than on the builder.
        bind(dialog.getButton(DialogInterface.BUTTON_POSITIVE), ResourceIds.id.dialog_positive_button, dialog, text, listener);
        if (negativeText != null) {
            bind(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), ResourceIds.id.dialog_negative_button, dialog, text, listener);
        }
        return dialog;
    }

    private static void bind(final Button button, int id, final Dialog dialog, final String text,
                             final DialogButtonListener listener) {
        // The new id is how the listener tells the two buttons apart.
        button.setId(id);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This replaces AlertDialog's own close on click, so the dialog stays open until
                // the listener dismisses it.
                listener.onButtonClick(button.getId(), dialog, text);
            }
        });
    }
}
