package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The receipt's "e-mail this receipt" link; a click opens the e-mail dialog.
 */
public class EmailLinkView extends TextView {
    public EmailLinkView(Context context) {
        super(context);
    }

    /**
     * This constructor is the one used when the view is inflated from a layout.
     */
    public EmailLinkView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
