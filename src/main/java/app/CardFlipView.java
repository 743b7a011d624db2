package app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** A card with two faces, its first two children (front, back); flip shows the other face. */
public class CardFlipView extends FrameLayout {
    public CardFlipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Fewer than two children leaves the view unchanged.
     */
    public void flip() {
        if (getChildCount() < 2) {
            return;
        }
        // Only VISIBLE counts as showing the front. An INVISIBLE or GONE front makes flip show the
        // front and hide the back.
        boolean frontShown = getChildAt(0).getVisibility() == View.VISIBLE;
        getChildAt(0).setVisibility(frontShown ? View.GONE : View.VISIBLE);
        getChildAt(1).setVisibility(frontShown ? View.VISIBLE : View.GONE);
    }
}
