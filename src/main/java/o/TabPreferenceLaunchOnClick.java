package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;
import common.ClassResolver;

/**
 * Click handler that saves the tab name under "tab_pref", then chooses which tab screen to open.
 * Both tab screens are the home screen, HomeActivity; the policy is the profile check
 * (o.ProfileChecker), as in the dashboards' flag-or-complete-profile buttons.
 */
public final class TabPreferenceLaunchOnClick implements View.OnClickListener {
  final Activity activity;
  final String tabName;

  public TabPreferenceLaunchOnClick(Activity activity, String tabName) {
    this.activity = activity;
    this.tabName = tabName;
  }

  @Override
  public void onClick(View v) {
    try {
      try {
        ((Class) ClassResolver.resolve((char) (Color.red(0) + 15617), 151 - View.getDefaultSize(0, 0), KeyEvent.normalizeMetaState(0) + 24)).getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, activity, "tab_pref", tabName);
      } catch (Throwable e) {
        // unwrap reflective failures so the original cause propagates
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }

      ProfileChecker dispatcher = new ProfileChecker(activity);

      // The resource flag takes precedence. The policy check only runs when the flag is false.
      if (activity.getResources().getBoolean(R.bool.usePrimaryTabScreen)) {
        // REORDER_TO_FRONT brings an existing instance forward instead of stacking a new one.
        activity.startActivity(new Intent(activity, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
      } else if (dispatcher.isComplete()) {
        // If neither branch applies, the click only saves the preference.
        activity.startActivity(new Intent(activity, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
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
