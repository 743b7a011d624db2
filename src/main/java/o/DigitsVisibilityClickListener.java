/*
 * Click handler that calls CardForm.setDigitsVisible with true for the view stored at
 * construction, ignoring the clicked view.
 */
package o;

import android.view.View;

class DigitsVisibilityClickListener implements View.OnClickListener {
    final CardForm form;
    final View anchor;

    DigitsVisibilityClickListener(CardForm form, View view) {
        this.form = form;
        anchor = view;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        CardForm.setDigitsVisible(form, true, anchor);
    }
}
