/*
 * Turns touch events into swipe callbacks and rewrites their actions according to mode. Each
 * MotionEvent passed to handleTouch first runs through a GestureDetector. The detector calls
 * onFling, which reports a direction to OnSwipeListener, and the tap callbacks, which set
 * pendingTap or re-dispatch a confirmed single tap through the activity with a marker action.
 * handleTouch then changes the event's action depending on whether a gesture consumed it.
 */
package o;

import android.app.Activity;
import android.os.Build;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * Travel beyond 1000px on either axis makes onFling report nothing.
     */
    private int maxDistance = 1000;
    private int minVelocity = 200;
    /**
     * Mode 1 cancels every event, mode 2 rewrites actions by gesture outcome, and any other value
     * leaves events untouched.
     */
    private int mode = 2;
    private boolean enabled = true;
    private boolean pendingTap = false;

    interface OnSwipeListener {
        // 1 = up, 2 = down, 3 = left, 4 = right
        void onSwipe(int direction);
    }

    private GestureDetector detector;
    private int minDistance;
    private OnSwipeListener swipeListener;
    private Activity activity;

    public SwipeGestureListener(Activity activity, OnSwipeListener swipeListener) {
        this.activity = activity;
        detector = new GestureDetector(activity, this);
        this.swipeListener = swipeListener;
        // SDK 11 or lower uses a 10px minimum swipe distance; later versions use 100px.
        if (Build.VERSION.SDK_INT <= 11) {
            minDistance = 10;
        } else {
            minDistance = 100;
        }
    }

    public void handleTouch(MotionEvent ev) {
        if (enabled) {
            boolean gestureHandled = detector.onTouchEvent(ev);
            if (mode != 1) {
                if (mode == 2) {
                    // -13 marks the event re-dispatched from onSingleTapConfirmed
                    if (ev.getAction() == -13) {
                        // The marked event is restored to ACTION_UP (1).
                        ev.setAction(1);
                    } else if (gestureHandled) {
                        // An event the detector consumed becomes ACTION_CANCEL (3).
                        ev.setAction(3);
                    } else if (pendingTap) {
                        // After a tap-up, the next unconsumed event becomes ACTION_DOWN (0), and
                        // only once, since the flag is cleared.
                        ev.setAction(0);
                        pendingTap = false;
                    }
                }
            } else {
                ev.setAction(3);
            }
        }
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        boolean result = false;
        // Example: e1.x 100, e2.x 400, velocityX 800, minDistance 100 gives |dx| 300, within 1000,
        // above 200 velocity and 100 distance, so e1.x < e2.x reports 4. Horizontal is checked
        // first, so a diagonal fling that clears both thresholds reports a horizontal swipe.
        boolean horizontalDistanceOk = Math.abs(e1.getX() - e2.getX()) > ((float) maxDistance);
        boolean verticalDistanceOk = Math.abs(e1.getY() - e2.getY()) > ((float) maxDistance);
        if (horizontalDistanceOk || verticalDistanceOk) {
            return false;
        }
        float absVelocityX = Math.abs(velocityX);
        float absVelocityY = Math.abs(velocityY);
        if (absVelocityX > ((float) minVelocity) && Math.abs(e1.getX() - e2.getX()) > ((float) minDistance)) {
            result = true;
            if (e1.getX() > e2.getX()) {
                swipeListener.onSwipe(3);
            } else {
                swipeListener.onSwipe(4);
            }
        } else if (!(absVelocityY > ((float) minVelocity)) || !(Math.abs(e1.getY() - e2.getY()) > ((float) minDistance))) {
            return false;
        } else {
            if (e1.getY() > e2.getY()) {
                result = true;
                swipeListener.onSwipe(1);
            } else {
                result = true;
                swipeListener.onSwipe(2);
            }
        }
        return result;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent ev) {
        pendingTap = true;
        // Returning false leaves the tap unconsumed; handleTouch reads and clears pendingTap.
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        if (mode == 2) {
            // The marker is set only in mode 2, the one mode whose branch in handleTouch maps it
            // back to an up action.
            e.setAction(-13);
            activity.dispatchTouchEvent(e);
        }
        return false;
    }

    @Override
    public boolean onDoubleTap(MotionEvent ev) {
        // Returning true consumes double taps, so in mode 2 handleTouch cancels those events.
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent ev) {
        return true;
    }
}
