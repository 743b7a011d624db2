package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The view o.AspectRatioView measures itself on (its three constructors are the ones its
 * subclass calls).
 */
public class BaseView extends View {
    /**
     * Each constructor passes its arguments straight to View, so XML attributes and the default
     * style apply as for a plain View.
     */
    public BaseView(Context context) {
        super(context);
    }

    public BaseView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public BaseView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
