package o;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch handler that hides the card form's address-line-2 error label when its field is touched.
 */
class HideAddressLine2ErrorOnTouchListener implements View.OnTouchListener {
    final CardForm form;

    HideAddressLine2ErrorOnTouchListener(CardForm form) {
        this.form = form;
    }

    /**
     * Returns false so normal touch handling goes on.
     */
    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View v, MotionEvent event) {
        CardForm.getAddress2ErrorLabel(form).setVisibility(View.GONE);
        return false;
    }
}
