/*
 * Handles a tab click by calling a reflectively resolved static method that returns a boolean.
 * That method gets the activity, a fixed true, the R.bool.tabSsoFlag value and two resource
 * strings. Only when it returns true does the handler store the tab name under "tab_pref" through
 * a second reflective call and then open ThirdPartySsoActivity. Every failure reaches the caller
 * unchecked, with reflective wrappers stripped to their cause, and a failed store means the
 * activity is not started.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import common.ClassResolver;

public final class TabThirdPartySsoClickListener implements View.OnClickListener {
  final Activity activity;
  final String tabName;

  public TabThirdPartySsoClickListener(Activity activity, String tabName) {
    this.activity = activity;
    this.tabName = tabName;
  }

  @Override
  public void onClick(View v) {
    try {
      Activity context = activity;
      boolean isTablet = context.getResources().getBoolean(R.bool.tabSsoFlag);
      String betaPostfix = activity.getResources().getString(R.string.beta_postfix);
      String secret  = activity.getResources().getString(R.string.secret);
      boolean hasWorksAuth;
      try {
        char c = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 15617);
        int i = 151 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // The result is cast to Boolean and unboxed, so a null return throws NullPointerException,
        // which the outer handler rethrows.
        hasWorksAuth = (Boolean) ((Class) ClassResolver.resolve(c, i, (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 24)).getMethod("IconCompatParcelizer", Activity.class, boolean.class, boolean.class, String.class, String.class).invoke(null, context, true, isTablet, betaPostfix, secret);
      } catch (Throwable e) {
        // unwrap reflective failures so the original cause propagates
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }

      // The tab name is stored only when the check passed, so a false result leaves "tab_pref"
      // untouched and starts nothing.
      if (hasWorksAuth) {
        try {
          char c = (char) (15616 - MotionEvent.axisFromString(""));
          int i = 151 - Drawable.resolveOpacity(0, 0);
          float scrollFriction = ViewConfiguration.getScrollFriction();
          ((Class) ClassResolver.resolve(c, i, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 23)).getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, activity, "tab_pref", tabName);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // The tab name is not put in the intent; the new screen is started with only its class
        // set.
        Intent intent = new Intent(activity, ThirdPartySsoActivity.class);
        activity.startActivity(intent);
      }
    } catch (Throwable throwable) {
      // Lets checked exceptions leave onClick, which declares none, without wrapping them.
      throw sneakyThrow(throwable);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so any throwable is thrown unchanged; the
    // RuntimeException return type only lets callers write throw.
    throw (T) thrown;
  }
}
