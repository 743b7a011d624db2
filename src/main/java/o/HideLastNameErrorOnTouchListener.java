package o;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch handler that hides the card form's last-name error label when its field is touched.
 */
class HideLastNameErrorOnTouchListener implements View.OnTouchListener {
    final CardForm form;

    HideLastNameErrorOnTouchListener(CardForm form) {
        this.form = form;
    }

    /**
     * Returns false so the touch still reaches the view.
     */
    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View v, MotionEvent event) {
        CardForm.getLastNameErrorLabel(form).setVisibility(View.GONE);
        return false;
    }
}
