package o;

import android.view.View;

/**
 * Click handler that passes the clicked view on to the form's own click handling.
 */
class ForwardClickListener implements View.OnClickListener {
    final CardForm period;

    ForwardClickListener(CardForm form) {
        period = form;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        CardForm.handleFieldClick(period, view);
    }
}
