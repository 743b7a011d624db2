package o;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import common.ClassResolver;

/**
 * Click handler that invokes a static no-argument "read" method on a class that ClassResolver
 * resolves.
 */
public final class ScrollFrictionReadOnClick implements View.OnClickListener {

  @Override
  public void onClick(View v) {
    try {
      try {
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The sign of the scroll friction, as -1, 0 or 1, adjusts the first lookup argument.
        char c = (char) (15618 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
        int i = 151 - TextUtils.indexOf("", "");
        long uptimeMillis = SystemClock.uptimeMillis();
        ((Class) ClassResolver.resolve(c, i, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 23)).getMethod("read", null).invoke(null, null);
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
