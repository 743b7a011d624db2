/*
 * Click handler that dismisses whichever dialog CardForm.getActiveDialog returns, whatever view
 * was clicked.
 */
package o;

import android.view.View;

class CardFormDismissClickListener implements View.OnClickListener {
    final CardForm form;

    CardFormDismissClickListener(CardForm form) {
        this.form = form;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        CardForm.getActiveDialog().dismiss();
    }
}
