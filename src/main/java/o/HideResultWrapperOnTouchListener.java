package o;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch handler that hides the result wrapper label when the user touches its view.
 */
class HideResultWrapperOnTouchListener implements View.OnTouchListener {
    final CardForm period;

    HideResultWrapperOnTouchListener(CardForm form) {
        period = form;
    }

    /**
     * 8 is View.GONE. Returns false so normal touch handling goes on.
     */
    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View v, MotionEvent event) {
        CardForm.getResultWrapperLabel(period).setVisibility(View.GONE);
        return false;
    }
}
