/*
 * Handles a click by turning the R.string.uuid resource into an integer through a reflectively
 * called static method, then using that integer to look up an SsoProvider. The activity, a fixed
 * true, the isTablet flag and the provider's client id and secret go to a second reflective check
 * that returns a boolean. ThirdPartySsoActivity opens only when that check is true and the
 * provider has a non-empty login URL. The same integer travels in the
 * "MultiThiredParySsoApiPositionArg" extra. Failures reach the caller unchecked, with reflective
 * wrappers stripped.
 */
package o;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Process;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import common.ClassResolver;

public final class ThirdPartySsoClickListener implements View.OnClickListener {

  final Activity activity;

  public ThirdPartySsoClickListener(Activity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    try {
      String uuid = activity.getResources().getString(R.string.uuid);
      int startRequestDelaySec;
      try {
        // The result is cast to Integer and unboxed, so a null return throws NullPointerException
        // before any lookup happens.
        startRequestDelaySec = (Integer) ((Class) ClassResolver.resolve((char) (TextUtils.lastIndexOf("", '0') + 15618), TextUtils.getTrimmedLength("") + 151, Drawable.resolveOpacity(0, 0) + 24)).getMethod("MediaBrowserCompat$MediaItem", String.class).invoke(null, uuid);
      } catch (Throwable e) {
        // unwrap reflective failures so the original cause propagates
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }

      // The delay value picks which SSO partner is used. The same value is later passed on in the
      // intent extra.
      SsoProvider keysInfo = SsoProviders.getInstance().get(startRequestDelaySec);
      Activity context = activity;
      boolean isTablet = context.getResources().getBoolean(R.bool.isTablet);
      // The provider's client id and secret fill the two string slots of the check.
      String betaPostfix = keysInfo.getClientId();
      String secret  = keysInfo.getClientSecret();
      boolean hasWorksAuth;
      try {
        char c = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 15617);
        long elapsedCpuTime = Process.getElapsedCpuTime();
        hasWorksAuth = (Boolean) ((Class) ClassResolver.resolve(c, 152 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), TextUtils.indexOf("", "") + 24)).getMethod("IconCompatParcelizer", Activity.class, boolean.class, boolean.class, String.class, String.class).invoke(null, context, true, isTablet, betaPostfix, secret);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }

      // A null or empty login URL stops the launch even when the check passed, since
      // TextUtils.isEmpty treats both alike.
      if (hasWorksAuth && !TextUtils.isEmpty(keysInfo.getLoginUrl())) {
        Intent intent = new Intent(activity, ThirdPartySsoActivity.class);

        // The extra carries the same integer that selected the provider here.
        intent.putExtra("MultiThiredParySsoApiPositionArg", startRequestDelaySec);
        activity.startActivity(intent);
      }
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked, erased cast lets any throwable, checked or not, be thrown unchanged.
    throw (T) thrown;
  }
}
