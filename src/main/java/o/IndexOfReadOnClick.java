package o;

import android.text.TextUtils;
import android.view.View;
import common.ClassResolver;

/**
 * Click handler that calls a static no-argument "read" method on a class that ClassResolver
 * resolves.
 */
public final class IndexOfReadOnClick implements View.OnClickListener {

  @Override
  public void onClick(View v) {
    try {
      try {
        ((Class) ClassResolver.resolve((char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 15617), View.combineMeasuredStates(0, 0) + 151, 23 - TextUtils.indexOf("", '0'))).getMethod("read", null).invoke(null, null);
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
