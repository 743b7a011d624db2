package o;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch handler that hides the card form's ZIP error label when its field is touched.
 */
class HideZipErrorOnTouchListener implements View.OnTouchListener {
    final CardForm period;

    HideZipErrorOnTouchListener(CardForm form) {
        period = form;
    }

    /**
     * 8 is View.GONE. Returns false so the touch still reaches the view.
     */
    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View v, MotionEvent event) {
        period.zipErrorLabel.setVisibility(View.GONE);
        return false;
    }
}
