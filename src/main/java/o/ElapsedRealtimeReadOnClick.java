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
public final class ElapsedRealtimeReadOnClick implements View.OnClickListener {

  @Override
  public void onClick(View v) {
    try {
      try {
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        ((Class) ClassResolver.resolve((char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 15616), (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 150, 24 - TextUtils.getOffsetAfter("", 0))).getMethod("read", null).invoke(null, null);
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
