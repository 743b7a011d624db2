package o;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import shared.DialogButtonListener;

/**
 * The app's message dialog: an optional title, the message and one button. The button's id is
 * dialog_positive_button; a press goes to the listener with the dialog, which the listener
 * dismisses.
 */
public final class DialogHelper {

    /** How the dialog is laid out; ALERT is a message with one button. */
    public enum DialogType {
        ALERT, ALERTCONFIRMATION, ALERTDELETE
    }

    private DialogHelper() {
    }

    public static Dialog showDialog(Activity activity, String title, final String message, String buttonText,
                                    DialogType type, final DialogButtonListener listener) {
        final Dialog dialog = new Dialog(activity);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = new TextView(activity);
            titleView.setText(title);
            content.addView(titleView);
        }
        TextView messageView = new TextView(activity);
        messageView.setText(message);
        content.addView(messageView);
        final Button button = new Button(activity);
        button.setId(ResourceIds.id.dialog_positive_button);
        button.setText(buttonText);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onButtonClick(button.getId(), dialog, message);
            }
        });
        content.addView(button);
        dialog.setContentView(content);
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    /** Two buttons: dialog_positive_button and dialog_negative_button; a press goes to the listener. */
    public static Dialog showDialog(Activity activity, String title, final String message, String positiveText,
                                    String negativeText, DialogType type, final DialogButtonListener listener) {
        Dialog dialog = showDialog(activity, title, message, positiveText, type, listener);
        final Dialog shown = dialog;
        final Button negative = new Button(activity);
        negative.setId(ResourceIds.id.dialog_negative_button);
        negative.setText(negativeText);
        negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onButtonClick(negative.getId(), shown, message);
            }
        });
        ((LinearLayout) dialog.findViewById(ResourceIds.id.dialog_positive_button).getParent()).addView(negative);
        return dialog;
    }
}
