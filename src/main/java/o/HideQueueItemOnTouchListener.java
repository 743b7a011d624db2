package o;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch handler that hides the queue item label when the user touches its view.
 */
class HideQueueItemOnTouchListener implements View.OnTouchListener {
    final CardForm period;

    HideQueueItemOnTouchListener(CardForm form) {
        period = form;
    }

    /**
     * 8 is View.GONE. Returns false so normal touch handling goes on.
     */
    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View v, MotionEvent event) {
        CardForm.getQueueItemLabel(period).setVisibility(View.GONE);
        return false;
    }
}
