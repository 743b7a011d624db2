/*
 * Draws a divider drawable under each visible RecyclerView child. The constructor resolves the
 * drawable from a theme attribute. getItemOffsets reserves 10 pixels below each item. onDraw
 * paints the drawable across the parent's width inside its padding, starting just under each
 * child's bottom margin.
 */
package app;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class DividerDecoration extends RecyclerView.ItemDecoration {
    public Drawable divider;
    private final int[] attrs = new int[]{android.R.attr.listDivider};
    private Context context;

    public DividerDecoration(Context context, int attr) {
        this.context = context;
        // attr is a theme attribute naming the divider drawable
        android.content.res.TypedArray styled = context.obtainStyledAttributes(new int[]{attr});
        // Only the drawable at index 0 is kept, so the styled array is recycled right after
        // reading it.
        this.divider = styled.getDrawable(0);
        styled.recycle();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();

        // Positions below the item count get 10 pixels of bottom space and any other position gets
        // none, so with 5 items, positions 0 to 4 each reserve 10.
        if (params.getViewLayoutPosition() < state.getItemCount()) {
            outRect.set(0, 0, 0, 10);
        } else {
            outRect.setEmpty();
        }

    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; ++i) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider's height is the drawable's intrinsic height, not the 10 pixels reserved
            // in getItemOffsets.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + this.divider.getIntrinsicHeight();
            this.divider.setBounds(left, top, right, bottom);
            this.divider.draw(c);
        }

    }

}
