package o;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch handler that hides the card form's CVV error label when its field is touched.
 */
class HideCvvErrorOnTouchListener implements View.OnTouchListener {
    final CardForm period;

    HideCvvErrorOnTouchListener(CardForm form) {
        period = form;
    }

    /**
     * 8 is View.GONE. Returns false so the touched view still handles the event.
     */
    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View v, MotionEvent event) {
        period.cvvErrorLabel.setVisibility(View.GONE);
        return false;
    }
}
