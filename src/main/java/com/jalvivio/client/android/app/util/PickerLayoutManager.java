package com.jalvivio.client.android.app.util;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal picker's layout: cells shrink (and fade, when enabled) the farther they sit from
 * the centre, and when scrolling stops the centred cell is reported selected with its text.
 */
public class PickerLayoutManager extends LinearLayoutManager {
    private boolean fadeEnabled;
    /**
     * Zero until set, which shrinks a cell half the width away to nothing. With 0.7 and width
     * 1000, a cell centred at 250 is 250 from the middle and scales to 1 - 0.3 * 250 / 500 = 0.85.
     */
    private float scaleFactor;
    private OnItemSelectedListener onItemSelectedListener;

    public PickerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setFadeEnabled(boolean fadeEnabled) {
        this.fadeEnabled = fadeEnabled;
    }

    public void setScaleFactor(float scaleFactor) {
        this.scaleFactor = scaleFactor;
    }

    public void setSelectedPosition(int position) {
        scrollToPosition(position);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        // Rescaling after every layout and every scroll keeps sizes in step with positions.
        scaleChildren();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        scaleChildren();
        return scrolled;
    }

    /** A cell at the centre keeps full size; one half the width away is scaled by scaleFactor. */
    private void scaleChildren() {
        float middle = getWidth() / 2.0f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The distance is capped at half the width, so cells farther out never shrink below
            // scaleFactor.
            float distance = Math.min(Math.abs(middle - (getDecoratedLeft(child) + getDecoratedRight(child)) / 2.0f), middle);
            // Before measurement the width is 0. Full size avoids dividing by zero.
            float scale = middle == 0 ? 1.0f : 1.0f - (1.0f - scaleFactor) * distance / middle;
            child.setScaleX(scale);
            child.setScaleY(scale);
            if (fadeEnabled) {
                // Alpha follows the scale, so a cell at 0.85 size is also 0.85 opaque.
                child.setAlpha(scale);
            }
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != RecyclerView.SCROLL_STATE_IDLE || onItemSelectedListener == null || getChildCount() == 0) {
            return;
        }
        float middle = getWidth() / 2.0f;
        // The comparison is strict, so on a tie the earlier child stays selected.
        View centred = getChildAt(0);
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (Math.abs(middle - (getDecoratedLeft(child) + getDecoratedRight(child)) / 2.0f)
                    < Math.abs(middle - (getDecoratedLeft(centred) + getDecoratedRight(centred)) / 2.0f)) {
                centred = child;
            }
        }
        // Every child must be a TextView, or the cast throws ClassCastException.
        onItemSelectedListener.onItemSelected(centred, getPosition(centred), ((TextView) centred).getText().toString());
    }

    public interface OnItemSelectedListener {
        void onItemSelected(View view, int position, String itemValue);
    }
}
