/*
 * Lets the superclass measure first, then keeps that width and sets the height to six tenths of
 * it, ignoring the height spec.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;

public class AspectRatioView extends BaseView {
    public AspectRatioView(Context context) {
        super(context);
    }

    public AspectRatioView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public AspectRatioView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = getMeasuredWidth();
        // Integer division runs first, so a width of 1005 gives 100 * 6 = 600 rather than 603.
        setMeasuredDimension(measuredWidth, (measuredWidth / 10) * 6);
    }
}
