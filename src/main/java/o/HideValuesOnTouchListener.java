package o;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch handler that hides the form's values label when the user touches its view.
 */
class HideValuesOnTouchListener implements View.OnTouchListener {
    final CardForm period;

    HideValuesOnTouchListener(CardForm form) {
        period = form;
    }

    /**
     * 8 is View.GONE. Returns false so the touched view still handles the event.
     */
    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View v, MotionEvent event) {
        period.valuesLabel.setVisibility(View.GONE);
        return false;
    }
}
