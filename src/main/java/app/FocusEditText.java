package app;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The toolbar's search field: an EditText that tells its FocusListener whenever it gains or loses
 * focus, so the screen can widen or narrow it.
 */
public class FocusEditText extends EditText {

    public interface FocusListener {
        void onFocusChange(boolean hasFocus);
    }

    private FocusListener focusListener;

    public FocusEditText(Context context) {
        super(context);
    }

    public FocusEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Passing null detaches the listener; focus changes then go unreported.
     */
    public void setFocusListener(FocusListener listener) {
        this.focusListener = listener;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        // super runs first, so the field's own focus state is updated before the listener reacts.
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // The listener gets only the new state, not the direction or the previously focused area.
        if (focusListener != null)
            focusListener.onFocusChange(focused);
    }
}
