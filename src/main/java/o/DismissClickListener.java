/*
 * Dismisses the dialog it was built with whenever the view is clicked.
 */
package o;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    final Dialog dialog;

    public DismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
