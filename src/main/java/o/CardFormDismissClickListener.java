package o;

import android.view.View;

/**
 * Click handler that only dismisses the form's active dialog.
 */
class CardFormDismissClickListener implements View.OnClickListener {
    final CardForm period;

    CardFormDismissClickListener(CardForm form) {
        period = form;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // Closes the last shown form, not necessarily period; the fields keep their text, unlike
        // cancel.
        CardForm.getActiveDialog().dismiss();
    }
}
