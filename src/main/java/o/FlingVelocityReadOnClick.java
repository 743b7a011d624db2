package o;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import common.ClassResolver;

/**
 * Click handler that invokes a static no-argument "read" method on a class that ClassResolver
 * resolves.
 */
public final class FlingVelocityReadOnClick implements View.OnClickListener {

  @Override
  public void onClick(View v) {
    try {
      try {
        ((Class) ClassResolver.resolve((char) (15616 - TextUtils.lastIndexOf("", '0', 0)), Color.green(0) + 151, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 24)).getMethod("read", null).invoke(null, null);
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
