package o;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch handler that hides the card form's ZIP error label when its field is touched.
 */
class HideZipErrorOnTouchListener implements View.OnTouchListener {
    final CardForm form;

    HideZipErrorOnTouchListener(CardForm form) {
        this.form = form;
    }

    /**
     * Returns false so the touch still reaches the view.
     */
    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View v, MotionEvent event) {
        form.zipErrorLabel.setVisibility(View.GONE);
        return false;
    }
}
