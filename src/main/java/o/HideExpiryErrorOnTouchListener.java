package o;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch handler that hides the card form's expiry error label when its field is touched.
 */
class HideExpiryErrorOnTouchListener implements View.OnTouchListener {
    final CardForm form;

    HideExpiryErrorOnTouchListener(CardForm form) {
        this.form = form;
    }

    /**
     * Returns false so the touch still reaches the view.
     */
    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View v, MotionEvent event) {
        form.expiryErrorLabel.setVisibility(View.GONE);
        return false;
    }
}
