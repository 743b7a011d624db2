package o;

import android.os.Process;
import android.util.TypedValue;
import android.view.View;
import common.ClassResolver;

/**
 * Click handler that makes a single no-argument static "read" call on a class that ClassResolver
 * resolves.
 */
public final class FloatComplexReadOnClick implements View.OnClickListener {

  @Override
  public void onClick(View v) {
    try {
      try {
        char c = (char) (15617 - View.resolveSize(0, 0));
        float complexToFloat = TypedValue.complexToFloat(0);
        ((Class) ClassResolver.resolve(c, 151 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), 23 - Process.getGidForName(""))).getMethod("read", null).invoke(null, null);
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
