/*
 * A ListView that measures itself tall enough to show every row instead of scrolling, for use
 * inside another scrolling container.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

public class ExpandedListView extends ListView {
  private static final String TAG = ExpandedListView.class.getSimpleName();

  public ExpandedListView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public ExpandedListView(Context context) {
    super(context);
  }

  public ExpandedListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Integer.MIN_VALUE is the AT_MOST mode, so with a very large bound the list reports the full
    // height of its rows; that height is then written into the layout params.
    super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(16777215, Integer.MIN_VALUE));
    ViewGroup.LayoutParams layoutParams = getLayoutParams();
    layoutParams.height = getMeasuredHeight();
  }
}
