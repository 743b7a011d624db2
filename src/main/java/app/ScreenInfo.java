/*
 * An analytics message holding screen, viewport and colour values plus a language. toString
 * collects the six fields into a map for the inherited stringify, and mergeTo copies set values
 * into another ScreenInfo.
 */
package app;

import o.AnalyticsMessage;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public final class ScreenInfo extends AnalyticsMessage {

  private String language;
  public int screenColors;
  public int screenWidth;
  public int screenHeight;
  public int viewportWidth;
  public int viewportHeight;

  @Override
  public final String toString() {
    Map<String, Object> map = new HashMap<>();
    map.put("language", language);
    map.put("screenColors", screenColors);
    map.put("screenWidth", screenWidth);
    map.put("screenHeight", screenHeight);
    map.put("viewportWidth", viewportWidth);
    map.put("viewportHeight", viewportHeight);
    return stringify((Object) map);
  }

  /**
   * @return language
   */
  public final String getLanguage() {
    return language;
  }

  /**
   * Set language
   */
  public final void setLanguage(String language) {
    this.language = language;
  }

  /**
   * Copies the values that are set (non-zero or non-empty) into the given object.
   */
  @Override
  public final void mergeTo(AnalyticsMessage fieldsMap) {
    // The cast requires the target to be a ScreenInfo; any other AnalyticsMessage throws
    // ClassCastException.
    ScreenInfo other = (ScreenInfo)fieldsMap;
    // Zero counts as unset, so merging can never overwrite a target value with 0; for example, a
    // screenWidth of 0 here leaves a target width of 1080 unchanged.
    if (screenColors != 0) {
      other.screenColors = screenColors;
    }
    if (screenWidth != 0) {
      other.screenWidth = screenWidth;
    }
    if (screenHeight != 0) {
      other.screenHeight = screenHeight;
    }
    if (viewportWidth != 0) {
      other.viewportWidth = viewportWidth;
    }
    if (viewportHeight != 0) {
      other.viewportHeight = viewportHeight;
    }
    if (!TextUtils.isEmpty(language)) {
      other.language = language;
    }
  }
}
