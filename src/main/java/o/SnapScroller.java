/*
 * Smooth-scrolls a RecyclerView to a target position and snaps the view into place. While the
 * target is not laid out, applyTarget queues linear steps along a unit direction vector, and
 * onSeekTargetStep counts down the dx and dy fields to queue the next step. Once the view appears,
 * onTargetFound brings it into the padded area on the side given by the vector's signs, with a
 * decelerating animation. onStop resets the shared vector and distances.
 */
package o;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SnapScroller extends LinearSmoothScroller {
    /**
     * Direction toward the target set by applyTarget; its signs choose the snap side, and it is
     * null after stopping.
     */
    protected PointF vector;
    private final float millisPerPixel;
    protected final LinearInterpolator linearInterpolator = new LinearInterpolator();
    protected final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
    protected int dx = 0;
    protected int dy = 0;

    public SnapScroller(Context context)
    {
        super(context);
        // Computed once from screen density; for example, at 480 dpi it is 25/480, about 0.052 ms
        // per pixel, so 1000 px takes ceil(52.08) = 53 ms.
        millisPerPixel = calculateSpeedPerPixel(context.getResources().getDisplayMetrics());
    }

    /**
     * -1 aligns starts, 1 aligns ends, and 0 moves only as far as needed, returning 0 if the view
     * already fits; for example, view 50..150 in box 100..500 with 0 gives 100 - 50 = 50.
     */
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference)
    {
        switch (snapPreference)
        {
            case -1:
                return boxStart - viewStart;
            case 0:
                int dtStart = boxStart - viewStart;
                if (dtStart > 0) {
                    return dtStart;
                }
                int dtEnd = boxEnd - viewEnd;
                if (dtEnd < 0) {
                    return dtEnd;
                }
                return 0;
            case 1:
                return boxEnd - viewEnd;
        }
        throw new IllegalArgumentException("snap preference should be one of the constants defined in SmoothScroller, starting with SNAP_");
    }

    public int calculateDyToMakeVisible(View view, int snapPreference) {
        RecyclerView.LayoutManager layout = getLayoutManager();
        if ((layout != null) && (layout.canScrollVertically()))
        {
            int bottom = layout.getHeight();

            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)view.getLayoutParams();
            return calculateDtToFit(
                layout.getDecoratedTop(view) - layoutParams.topMargin,
                layout.getDecoratedBottom(view) + layoutParams.bottomMargin,
                layout.getPaddingTop(),
                bottom - layout.getPaddingBottom(),
                snapPreference);
        }
        return 0;
    }

    public int calculateDxToMakeVisible(View view, int snapPreference)
    {
        RecyclerView.LayoutManager layout = getLayoutManager();
        if ((layout != null) && (layout.canScrollHorizontally()))
        {
            int right = layout.getWidth();

            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)view.getLayoutParams();
            return calculateDtToFit(
                layout.getDecoratedLeft(view) - layoutParams.leftMargin,
                layout.getDecoratedRight(view) + layoutParams.rightMargin,
                layout.getPaddingLeft(),
                right - layout.getPaddingRight(),
                snapPreference);
        }
        return 0;
    }
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return 25.0F / displayMetrics.densityDpi;
    }

    protected int calculateTimeForDeceleration(int distance) {
        // For example, 53 ms of linear time becomes ceil(53 / 0.3356) = ceil(157.9) = 158 ms.
        return (int)Math.ceil(calculateTimeForScrolling(distance) / 0.3356);
    }

    protected int calculateTimeForScrolling(int distance)
    {
        return (int)Math.ceil(Math.abs(distance) * millisPerPixel);
    }

    protected int horizontalSign()
    {
        return (vector == null) || (vector.x == 0.0F) ? 0 : vector.x > 0.0F ? 1 : -1;
    }

    protected int verticalSign()
    {
        return (vector == null) || (vector.y == 0.0F) ? 0 : vector.y > 0.0F ? 1 : -1;
    }

    @Override
    protected void onTargetFound(View view, RecyclerView.State state, Action action)
    {
        int dx;
        int dy;
        int time;
        dx = calculateDxToMakeVisible(view, horizontalSign());
        dy = calculateDyToMakeVisible(view, verticalSign());
        // A time of 0 means the view is already in place, so no update is made.
        time = calculateTimeForDeceleration((int)Math.sqrt(dx * dx + dy * dy));
        if (time > 0) {
            action.update(-dx, -dy, time, decelerateInterpolator);
        }
    }

    @Override
    protected void onSeekTargetStep(int dx, int dy, RecyclerView.State state, Action action)
    {
        if (getChildCount() == 0)
        {
            stop();
            return;
        }
        // Each step is subtracted from the remaining distance, and once both axes reach 0 a new
        // linear step is queued.
        this.dx = remainingDistance(this.dx, dx);
        this.dy = remainingDistance(this.dy, dy);
        if ((this.dx == 0) && (this.dy == 0)) {
            applyTarget(action);
        }
    }

    @Override
    protected void onStop()
    {
        dy = 0;
        dx = 0;
        vector = null;
    }
    private int remainingDistance(int total, int delta)
    {
        int result = total - delta;
        // A product of 0 or less means the step reached zero or overshot past it, so the remainder
        // clamps to 0; for example, total 100 and delta 120 give -20, and 100 × -20 < 0 returns 0.
        if (total * result <= 0) {
            return 0;
        }
        return result;
    }

    protected void applyTarget(Action action) {
        PointF vector = computeScrollVectorForPosition(getTargetPosition());
        if ((vector == null) || ((vector.x == 0.0F) && (vector.y == 0.0F))) {
            action.jumpTo(getTargetPosition());
            stop();
            return;
        }
        normalize(vector);
        this.vector = vector;
        // The fields track 10000 px along the unit vector, while the action moves 1.2 times as far
        // over 1.2 times the time; at 480 dpi, ceil(520.8) = 521 ms becomes 625 ms.
        this.dx = (int) (vector.x * 10000.0F);
        this.dy = (int) (vector.y * 10000.0F);
        int time = calculateTimeForScrolling(10000);
        action.update((int) (dx * 1.2F), (int) (dy * 1.2F), (int) (time * 1.2F), linearInterpolator);
    }
}
