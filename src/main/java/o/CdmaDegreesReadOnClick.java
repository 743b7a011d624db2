package o;

import android.telephony.cdma.CdmaCellLocation;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import common.ClassResolver;

/**
 * Click handler that makes a single static no-argument "read" call on a class that ClassResolver
 * resolves.
 */
public final class CdmaDegreesReadOnClick implements View.OnClickListener {

  @Override
  public void onClick(View v) {
    try {
      try {
        char c = (char) (15617 - KeyEvent.keyCodeFromString(""));
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        ((Class) ClassResolver.resolve(c, 151 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), 24 - (ViewConfiguration.getTouchSlop() >> 8))).getMethod("read", null).invoke(null, null);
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
