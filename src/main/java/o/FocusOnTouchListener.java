/*
 * Makes a touched view focusable, also in touch mode, and requests focus. Returning false leaves
 * the event unconsumed, so the view's normal touch handling still runs.
 */
package o;

import android.view.MotionEvent;
import android.view.View;

public final class FocusOnTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(final View view, final MotionEvent event) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        return false;
    }
}
