package o;

import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import common.ClassResolver;

/**
 * Click handler whose only effect is a no-argument static "read" call on a class that ClassResolver
 * resolves.
 */
public final class ReflectiveReadOnClick implements View.OnClickListener {

  @Override
  public void onClick(View v) {
    try {
      try {
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        ((Class) ClassResolver.resolve((char) (15616 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)), 151 - (ViewConfiguration.getScrollDefaultDelay() >> 16), View.combineMeasuredStates(0, 0) + 24)).getMethod("read", null).invoke(null, null);
      } catch (Throwable e) {
        // unwrap reflective failures so the original cause propagates
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
