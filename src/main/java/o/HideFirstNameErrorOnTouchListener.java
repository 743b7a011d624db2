package o;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch handler that hides the card form's first-name error label when its field is touched.
 */
class HideFirstNameErrorOnTouchListener implements View.OnTouchListener {
    final CardForm form;

    HideFirstNameErrorOnTouchListener(CardForm form) {
        this.form = form;
    }

    /**
     * Returns false so normal touch handling goes on.
     */
    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View v, MotionEvent event) {
        CardForm.getFirstNameErrorLabel(form).setVisibility(View.GONE);
        return false;
    }
}
