package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The view a survey page's layout holds under this name; the page only looks it up. */
public class SurveyHeader extends View {
    public SurveyHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
