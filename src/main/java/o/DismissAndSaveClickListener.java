/*
 * On click, closes a dialog and passes the TextView's current text, converted to a String, to
 * InputCallback.onTextSaved.
 */
package o;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

public final class DismissAndSaveClickListener implements View.OnClickListener {
    final Dialog dialog;
    final InputCallback callback;
    final TextView textView;

    public DismissAndSaveClickListener(Dialog dialog, TextView textView, InputCallback callback) {
        this.dialog = dialog;
        this.textView = textView;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        // Dismissal comes first, so the dialog closes even if the callback throws.
        dialog.dismiss();
        String text = textView.getText().toString();
        callback.onTextSaved(text);
    }
}
