// Stands in for the android-wheel widget library's WheelView (kankan.wheel), which no registry
// serves: a picker holding its adapter and current item, telling its listeners of each move; the
// wheel is not drawn.
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {
    private WheelAdapterBase viewAdapter;
    private int currentItem;
    private int visibleItems = 5;
    private int shadowsColor;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setViewAdapter(WheelAdapterBase viewAdapter) {
        this.viewAdapter = viewAdapter;
        invalidate();
    }

    public WheelAdapterBase getViewAdapter() {
        return viewAdapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Moves to the item; an index outside the adapter's range is ignored, as the library's
     * non-cyclic wheel does. The changing listeners hear of a move.
     */
    public void setCurrentItem(int index) {
        if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
            return;
        }
        int count = viewAdapter.getItemsCount();
        if (index < 0 || index >= count) {
            return;
        }
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
                listener.onChanged(this, old, currentItem);
            }
            invalidate();
        }
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
    }

    public void setShadowsColors(int color) {
        shadowsColor = color;
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }
}
