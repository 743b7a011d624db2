package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text widget whose text size the styling helper sets beside a plain text view and a button
 * (the helper's second slot; the screens pass null there when they style only one view).
 */
public class CustomWidget extends TextView {
    public CustomWidget(Context context) {
        super(context);
    }

    /**
     * Layout inflation uses this two-argument constructor when the widget is declared in XML.
     */
    public CustomWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
