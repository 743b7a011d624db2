package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The bar between a day's opening and closing times in o.DayScheduleAdapter's rows; shown only
 * for a day with hours.
 */
public class RangeView extends View {
    /**
     * Only the layout-inflation constructor is declared, so the view is built from XML.
     */
    public RangeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
