package o;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch handler that hides the card form's CVV error label when its field is touched.
 */
class HideCvvErrorOnTouchListener implements View.OnTouchListener {
    final CardForm form;

    HideCvvErrorOnTouchListener(CardForm form) {
        this.form = form;
    }

    /**
     * Returns false so the touched view still handles the event.
     */
    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View v, MotionEvent event) {
        form.cvvErrorLabel.setVisibility(View.GONE);
        return false;
    }
}
