/*
 * Hides the given TextView (GONE, freeing its layout space) on any touch, returning false so the
 * event is not consumed.
 */
package o;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public final class HideTextOnTouch50 implements View.OnTouchListener {

  final TextView textView;

  public HideTextOnTouch50(TextView textView) {
    this.textView = textView;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    textView.setVisibility(View.GONE);
    return false;
  }
}
