/*
 * Full-size overlay view that draws a list of items onto the canvas and sends touch gestures to
 * the item that claimed the press. When it is attached it registers itself as a layout-change
 * listener on its parent. hide sets a flag and requests a parent layout, and the next layout
 * change removes both the view and the listener. Attaching with no item list hides it right away.
 */
package app;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.List;

public class ItemOverlayView extends View implements View.OnLayoutChangeListener {
    private List<OverlayItem> itemList;
    private boolean hidden;
    private OverlayItem pressedItem;
    private boolean touchEnabled;

    public static ItemOverlayView create(Context context) {
        ItemOverlayView result = new ItemOverlayView(context, null);
        result.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Elevation exists only from API level 21 on, so older devices get the overlay without it.
        if (Build.VERSION.SDK_INT >= 21) {
            result.setElevation(context.getResources().getDimensionPixelOffset(R.dimen.overlay_elevation));
        }
        return result;
    }

    public ItemOverlayView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void setItems(List<OverlayItem> list) {
        this.itemList = list;
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    // The view detaches itself from the parent on the next layout pass.
    public void hide() {
        if (!this.hidden) {
            this.hidden = true;
            // hide needs the view to have a parent, because it asks that parent to lay out again;
            // repeated calls do nothing once hidden.
            getParent().requestLayout();
        }
    }

    public void show() {
        // show only clears the flag; it neither re-attaches a view that was already removed nor
        // forces a redraw.
        this.hidden = false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewGroup parent = (ViewGroup) getParent();
        // Removing before adding keeps the listener from being registered twice when the view is
        // attached again to the same parent.
        parent.removeOnLayoutChangeListener(this);
        parent.addOnLayoutChangeListener(this);
        if (this.itemList == null) {
            hide();
        }
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (this.hidden) {
            ViewParent parent = getParent();
            if (parent != null && (parent instanceof ViewGroup)) {
                ViewGroup viewGroup = (ViewGroup) parent;
                // removeViewInLayout is used because this runs during the parent's layout pass,
                // where a plain removeView would request yet another layout.
                viewGroup.removeViewInLayout(this);
                viewGroup.removeOnLayoutChangeListener(this);
                viewGroup.invalidate();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!this.hidden) {
            canvas.save();
            // While visible the item list must be non-null, or drawing fails.
            for (OverlayItem item : this.itemList) {
                item.draw(canvas);
            }
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        boolean handled = false;
        if (this.touchEnabled) {
            int action = motionEvent.getAction();
            // Only the first item that accepts ACTION_DOWN becomes the pressed item.
            if (action == MotionEvent.ACTION_DOWN) {
                for (OverlayItem item : this.itemList) {
                    if (item.onTouchDown(motionEvent)) {
                        this.pressedItem = item;
                        handled = true;
                        break;
                    }
                }
            } else if (action == 1 || action == 3) {
                if (this.pressedItem != null) {
                    this.pressedItem.onTouchUp(motionEvent);
                    this.pressedItem = null;
                    handled = true;
                }
            } else if (action == 2) {
                if (this.pressedItem != null) {
                    this.pressedItem.onTouchMove(motionEvent);
                    handled = true;
                }
            }
        }
        // Events no item handled fall through to the default View handling.
        return handled || super.onTouchEvent(motionEvent);
    }
}
