package o;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch handler that hides the card form's card-number error label when its field is touched.
 */
class HideCardNumberErrorOnTouchListener implements View.OnTouchListener {
    final CardForm form;

    HideCardNumberErrorOnTouchListener(CardForm form) {
        this.form = form;
    }

    /**
     * Returns false so the touched view still handles the event.
     */
    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View v, MotionEvent event) {
        CardForm.getCardNumberErrorLabel(form).setVisibility(View.GONE);
        return false;
    }
}
