package app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The view the scale page's layout holds under this name; the page only looks it up. */
public class OptionListView extends View {
    /**
     * The two-argument constructor is the one layout inflation calls.
     */
    public OptionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
