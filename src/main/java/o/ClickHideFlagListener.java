/*
 * Click handler that calls CardForm.setDigitsVisible with false for the view given at
 * construction, not for the clicked view.
 */
package o;

import android.view.View;

class ClickHideFlagListener implements View.OnClickListener {
    final View anchor;
    final CardForm form;

    ClickHideFlagListener(final CardForm form, final View view) {
        this.form = form;
        anchor = view;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(final View view) {
        CardForm.setDigitsVisible(form, false, anchor);
    }
}
