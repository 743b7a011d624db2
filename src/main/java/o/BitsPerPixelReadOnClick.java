package o;

import android.graphics.ImageFormat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;
import common.ClassResolver;

/**
 * Click handler that invokes a static no-argument "read" method on a class that ClassResolver
 * resolves.
 */
public final class BitsPerPixelReadOnClick implements View.OnClickListener {

  @Override
  public void onClick(View v) {
    try {
      try {
        char c = (char) (ImageFormat.getBitsPerPixel(0) + 15618);
        // The byte cast keeps only the low 8 bits of the mask, and the result is sign-extended
        // before the addition.
        int i = (byte) KeyEvent.getModifierMetaStateMask() + 152;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        ((Class) ClassResolver.resolve(c, i, 23 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1))).getMethod("read", null).invoke(null, null);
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
