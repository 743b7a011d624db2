// Stand-in for the SeekArc circular seek-bar widget (Triggertrap's SeekArc library, which no
// Maven registry serves): keeps the members the survey scale question calls. The arc is not drawn;
// progress runs from 0 to max and each change is reported to the listener, as the library does.
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SeekArc extends View {

    public interface OnSeekArcChangeListener {
        void onProgressChanged(SeekArc seekArc, int progress, boolean fromUser);
    }

    private int max = 100;
    private int progress;
    private int arcWidth;
    private int arcColor;
    private int startAngle;
    private OnSeekArcChangeListener listener;

    public SeekArc(Context context) {
        super(context);
    }

    public SeekArc(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSeekArcChangeListener(OnSeekArcChangeListener listener) {
        this.listener = listener;
    }

    public void setMax(int max) {
        this.max = max;
    }

    /** Clamps to 0..max and reports the change as not made by the user. */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(progress, max));
        if (listener != null) {
            listener.onProgressChanged(this, this.progress, false);
        }
        invalidate();
    }

    public void setArcWidth(int arcWidth) {
        this.arcWidth = arcWidth;
        invalidate();
    }

    public void setArcColor(int color) {
        this.arcColor = color;
        invalidate();
    }

    public void setStartAngle(int startAngle) {
        this.startAngle = startAngle;
        invalidate();
    }
}
