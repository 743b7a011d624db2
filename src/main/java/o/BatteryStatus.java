/*
 * Reads the last battery broadcast once and keeps whether the device is charging, plus its charge
 * as a fraction of level over scale.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

class BatteryStatus {

  private final boolean charging;
  private final Float level;

  private BatteryStatus(Float level, boolean charging) {
    this.charging = charging;
    this.level = level;
  }

  /**
   * Get battery level. {@code null} if the level is unknown.
   */
  public Float getLevel() {
    return level;
  }

  /**
   * Get integer representation of battery state:
   * 1 = not charging or level unknown
   * 2 = charging
   * 3 = charging and fully charged
   */
  public int getState() {
    if (!charging || level == null) {
      return 1;
    } else if (level < 0.99) {
      return 2;
    } else {
      return 3;
    }
  }

  public static BatteryStatus getBatteryStatus(Context context) {
    final IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
    // A null receiver registers nothing and only returns the sticky battery intent. If no such
    // intent exists, the result is null, and the status becomes not charging with an unknown
    // level.
    final Intent batteryChanged = context.registerReceiver(null, filter);
    final boolean charging;
    final Float percent;
    if (batteryChanged != null) {
      charging = isCharging(batteryChanged);
      percent = parseLevel(batteryChanged);
    } else {
      charging = false;
      percent = null;
    }
    return new BatteryStatus(percent, charging);
  }

  private static boolean isCharging(Intent batteryChanged) {
    final int status = batteryChanged.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
    // A missing status extra counts as not charging.
    if (status == -1) {
      return false;
    } else {
      // A full battery also counts as charging, so getState can return 3.
      return (status == BatteryManager.BATTERY_STATUS_CHARGING) || (status == BatteryManager.BATTERY_STATUS_FULL);
    }
  }

  private static Float parseLevel(Intent batteryChanged) {
    final int level = batteryChanged.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
    final int scale = batteryChanged.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
    final Float batteryPct;
    if (level == -1 || scale == -1) {
      batteryPct = null;
    } else {
      // For example, level 45 on scale 100 gives 0.45, which is state 2 when charging; 0.99 or
      // above gives state 3.
      batteryPct = ((float) level) / (float) scale;
    }
    return batteryPct;
  }
}
