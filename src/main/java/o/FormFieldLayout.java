package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A form field's box: the field with its label or counter.
 */
public class FormFieldLayout extends LinearLayout {
    public FormFieldLayout(Context context) {
        super(context);
    }

    /**
     * Needed for inflation from XML layouts, which pass the attribute set.
     */
    public FormFieldLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
