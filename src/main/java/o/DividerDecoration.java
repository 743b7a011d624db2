/*
 * Draws a divider drawable under every child the RecyclerView currently has attached. Each divider
 * spans the parent's padded width, less fixed insets, and is as tall as the drawable's intrinsic
 * height.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class DividerDecoration extends RecyclerView.ItemDecoration {
    protected Drawable divider;

    /**
     * Loads ResourceIds.drawable.listDivider; the second constructor takes any drawable id
     * instead.
     */
    public DividerDecoration(Context context) {
        this.divider = context.getResources().getDrawable(ResourceIds.drawable.listDivider);
    }

    public DividerDecoration(Context context, int dividerId) {
        this.divider = context.getResources().getDrawable(dividerId);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Left and right come from the parent's padding so dividers stay inside the content area;
        // e.g. width 1080 with 16px padding on each side gives 16..1064, and 96..1034 after the
        // insets.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Adding the bottom margin places the divider below the child's margin rather than
            // over the child.
            int top = child.getBottom() + params.bottomMargin;
            int intrinsicHeight = this.divider.getIntrinsicHeight();
            // Divider below each child, inset 80px on the left and 30px on the right
            this.divider.setBounds(left + 80, top, right - 30, intrinsicHeight + top);
            this.divider.draw(c);
        }
    }
}
