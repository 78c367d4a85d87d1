/*
 * Forwards state-description reads and writes, and range-info creation, straight to
 * AccessibilityNodeInfo with no checks of its own.
 */
package app.launcher;

import android.view.accessibility.AccessibilityNodeInfo;

/** Static wrappers for the state description and range info APIs of AccessibilityNodeInfo. */
public abstract class AccessibilityStateCompat {

  public static void setStateDescription(AccessibilityNodeInfo accessibilityNodeInfo, CharSequence text) {
    accessibilityNodeInfo.setStateDescription(text);
  }

  public static CharSequence getStateDescription(AccessibilityNodeInfo accessibilityNodeInfo) {
    return accessibilityNodeInfo.getStateDescription();
  }

  /**
   * Returns the RangeInfo typed as Object, so callers must cast it before using it as a RangeInfo.
   */
  public static Object newRangeInfo(int type, float min, float max, float current) {
    return new AccessibilityNodeInfo.RangeInfo(type, min, max, current);
  }
}
