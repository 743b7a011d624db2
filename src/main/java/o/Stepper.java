package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The quantity stepper of an e-gift card's row (o.CardAdapter), sized to a fifth of the screen.
 */
public class Stepper extends LinearLayout {
    /**
     * For building in code; layout inflation uses the AttributeSet constructor.
     */
    public Stepper(Context context) {
        super(context);
    }

    public Stepper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
