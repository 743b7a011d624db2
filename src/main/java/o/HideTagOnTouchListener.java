package o;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch handler that hides the tag label when the user touches its view.
 */
class HideTagOnTouchListener implements View.OnTouchListener {
    final CardForm period;

    HideTagOnTouchListener(CardForm form) {
        period = form;
    }

    /**
     * 8 is View.GONE. Returns false so the touched view still handles the event.
     */
    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View v, MotionEvent event) {
        period.tagLabel.setVisibility(View.GONE);
        return false;
    }
}
