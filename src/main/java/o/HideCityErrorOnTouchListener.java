package o;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch handler that hides the card form's city error label when its field is touched.
 */
class HideCityErrorOnTouchListener implements View.OnTouchListener {
    final CardForm period;

    HideCityErrorOnTouchListener(CardForm form) {
        period = form;
    }

    /**
     * 8 is View.GONE. Returns false so normal touch handling goes on.
     */
    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View v, MotionEvent event) {
        CardForm.getCityErrorLabel(period).setVisibility(View.GONE);
        return false;
    }
}
