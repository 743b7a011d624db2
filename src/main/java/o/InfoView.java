package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** The order's line of information on the order feedback screen. */
public class InfoView extends TextView {
    /**
     * XML-only constructor: the view is created by layout inflation.
     */
    public InfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
