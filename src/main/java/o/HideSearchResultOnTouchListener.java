package o;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch handler that hides the search result label when the user touches its view.
 */
class HideSearchResultOnTouchListener implements View.OnTouchListener {
    final CardForm period;

    HideSearchResultOnTouchListener(CardForm form) {
        period = form;
    }

    /**
     * 8 is View.GONE. Returns false so normal touch handling goes on.
     */
    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View v, MotionEvent event) {
        CardForm.getSearchResultLabel(period).setVisibility(View.GONE);
        return false;
    }
}
