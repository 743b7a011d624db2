package o;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch handler that hides the card form's phone error label when its field is touched.
 */
class HidePhoneErrorOnTouchListener implements View.OnTouchListener {
    final CardForm form;

    HidePhoneErrorOnTouchListener(CardForm form) {
        this.form = form;
    }

    /**
     * Returns false so normal touch handling goes on.
     */
    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View v, MotionEvent event) {
        CardForm.getPhoneErrorLabel(form).setVisibility(View.GONE);
        return false;
    }
}
