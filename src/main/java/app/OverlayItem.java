package app;

import android.graphics.Canvas;
import android.view.MotionEvent;

/**
 * One item drawn by {@link ItemOverlayView}: it paints itself on the overlay's canvas and takes
 * the touches that start on it (down says whether it is hit, then move and up follow).
 */
public interface OverlayItem {
    void draw(Canvas canvas);

    /**
     * Return true only when the touch hits this item; move and up then follow.
     */
    boolean onTouchDown(MotionEvent event);

    void onTouchMove(MotionEvent event);

    void onTouchUp(MotionEvent event);
}
