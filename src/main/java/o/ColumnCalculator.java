/*
 * Derives three measures from a layout manager's first and last laid-out children: how many items
 * come before them, how many they cover, and the total. With proportional false, all three are
 * item counts. With it true, they are pixel estimates that assume every item has the average size
 * of the children between startChild and endChild. All three methods share one guard and return 0
 * when there are no children, no items, or a null child.
 */
package o;

import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ColumnCalculator {
    public static int getPosition(RecyclerView.State state, OrientationHelper wrapper, View startChild, View endChild, RecyclerView.LayoutManager gridLayoutManager, boolean proportional, boolean reversed) {
        if (gridLayoutManager.getChildCount() == 0 || state.getItemCount() == 0 || startChild == null || endChild == null) {
            return 0;
        }
        int minPosition = Math.min(gridLayoutManager.getPosition(startChild), gridLayoutManager.getPosition(endChild));
        int maxPosition = Math.max(gridLayoutManager.getPosition(startChild), gridLayoutManager.getPosition(endChild));
        // With reversed, it counts items after the last one instead; for example, 50 items with
        // positions 10..14 give 35 reversed, else 10.
        int itemsBefore = reversed ? Math.max(0, state.getItemCount() - maxPosition - 1) : Math.max(0, minPosition);
        if (!proportional) {
            return itemsBefore;
        }
        // Average item size is the pixel extent over the item count; for example, 0..500 px over 5
        // items is 100 px. With 10 items before, that gives 1000, plus startAfterPadding 0 minus a
        // decorated start of -30, for 1030.
        return Math.round((float)itemsBefore * ((float)Math.abs(wrapper.getDecoratedEnd(endChild) - wrapper.getDecoratedStart(startChild)) / (float)(1 + Math.abs(gridLayoutManager.getPosition(startChild) - gridLayoutManager.getPosition(endChild)))) + (wrapper.getStartAfterPadding() - wrapper.getDecoratedStart(startChild)));
    }

    public static int getSpan(RecyclerView.State state, OrientationHelper wrapper, View startChild, View endChild, RecyclerView.LayoutManager gridLayoutManager, boolean proportional) {
        if (gridLayoutManager.getChildCount() == 0 || state.getItemCount() == 0 || startChild == null || endChild == null) {
            return 0;
        }
        if (!proportional) {
            // Inclusive count: positions 10 and 14 give 5.
            return 1 + Math.abs(gridLayoutManager.getPosition(startChild) - gridLayoutManager.getPosition(endChild));
        }
        int end = wrapper.getDecoratedEnd(endChild);
        int start = wrapper.getDecoratedStart(startChild);
        // Capped by wrapper.getTotalSpace(), so the span never exceeds that value.
        return Math.min(wrapper.getTotalSpace(), end - start);
    }

    public static int getStep(RecyclerView.State state, OrientationHelper wrapper, View startChild, View endChild, RecyclerView.LayoutManager gridLayoutManager, boolean proportional) {
        if (gridLayoutManager.getChildCount() == 0 || state.getItemCount() == 0 || startChild == null || endChild == null) {
            return 0;
        }
        if (!proportional) {
            return state.getItemCount();
        }
        // Average item size times the total item count; for example, 100 px times 50 items gives
        // 5000. The float result is truncated to int.
        return (int)((float)(wrapper.getDecoratedEnd(endChild) - wrapper.getDecoratedStart(startChild)) / (float)(1 + Math.abs(gridLayoutManager.getPosition(startChild) - gridLayoutManager.getPosition(endChild))) * state.getItemCount());
    }
}
