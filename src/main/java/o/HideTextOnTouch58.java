/*
 * Touch listener that hides a given TextView as soon as its view is touched.
 */
package o;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public final class HideTextOnTouch58 implements View.OnTouchListener
{
    final TextView view;
    
    public HideTextOnTouch58(final TextView view) {
        super();
        this.view = view;
    }
    
    /**
     * GONE removes the TextView from layout as well as hiding it; returning false lets the touch
     * go on.
     */
    public boolean onTouch(final View view, final MotionEvent motionEvent) {
        this.view.setVisibility(View.GONE);
        return false;
    }
}
