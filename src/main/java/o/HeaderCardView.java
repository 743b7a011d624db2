package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The card at the top of the order feedback screen, holding the order's summary. */
public class HeaderCardView extends FrameLayout {
    /**
     * Only the XML constructor exists, so the view must come from a layout.
     */
    public HeaderCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
