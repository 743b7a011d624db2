package o;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch handler that hides the card form's city error label when its field is touched.
 */
class HideCityErrorOnTouchListener implements View.OnTouchListener {
    final CardForm form;

    HideCityErrorOnTouchListener(CardForm form) {
        this.form = form;
    }

    /**
     * Returns false so normal touch handling goes on.
     */
    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View v, MotionEvent event) {
        CardForm.getCityErrorLabel(form).setVisibility(View.GONE);
        return false;
    }
}
