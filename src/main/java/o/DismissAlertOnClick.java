/*
 * Handles a click by cancelling the held dialog and then reflectively calling a static
 * three-argument method on a class that ClassResolver returns. It passes the application context,
 * "shouldShowAlert" and "false". Any failure, including the target's own exception unwrapped from
 * the reflective call, is rethrown unchecked to the caller.
 */
package o;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import common.ClassResolver;

public final class DismissAlertOnClick implements View.OnClickListener {

  final AlertDialog dialog;
  final Activity activity;

  public DismissAlertOnClick(AlertDialog dialog, Activity activity) {
    this.dialog = dialog;
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    try {
      // The dialog is cancelled before the reflective call, so it closes even if that call then
      // throws.
      dialog.cancel();
      Context context = activity.getApplicationContext();
      try {
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        ((Class) ClassResolver.resolve((char) (15618 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)), TextUtils.getCapsMode("", 0, 0) + 151, View.MeasureSpec.makeMeasureSpec(0, 0) + 24)).getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, context, "shouldShowAlert", "false");
      } catch (Throwable e) {
        // unwrap reflective failures so the original cause propagates
        Throwable cause = e.getCause();
        // A reflective call wraps the target's exception, so its cause is rethrown instead; an
        // error with no cause, such as a missing method, is rethrown as it is.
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
