package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The e-mail receipt screen's submit button area; a click opens the e-mail dialog.
 */
public class SubmitButtonHolder extends LinearLayout {
    public SubmitButtonHolder(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this constructor; the other one serves instances built in code.
     */
    public SubmitButtonHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
