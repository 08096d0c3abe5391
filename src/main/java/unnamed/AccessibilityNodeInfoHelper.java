/*
 * Static helpers that forward to the same-named AccessibilityNodeInfo methods, so callers reach
 * these platform members through one class. The only conversion is in the content-change interval
 * pair, which turns java.time.Duration into millisecond longs and back; every other method passes
 * its arguments and result through unchanged.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import java.time.Duration;

public abstract class AccessibilityNodeInfoHelper {
  public static void setBoundsInWindow(AccessibilityNodeInfo info,
      Rect bounds) {
    info.setBoundsInWindow(bounds);
  }

  /**
   * The result is written into the caller-supplied outBounds and nothing is returned, so the
   * caller owns and may reuse the Rect.
   */
  public static void getBoundsInWindow(AccessibilityNodeInfo info,
      Rect outBounds) {
    info.getBoundsInWindow(outBounds);
  }

  public static boolean isAccessibilityDataSensitive(AccessibilityNodeInfo info) {
    return info.isAccessibilityDataSensitive();
  }

  public static void setAccessibilityDataSensitive(AccessibilityNodeInfo info,
      boolean sensitive) {
    info.setAccessibilityDataSensitive(sensitive);
  }

  public static CharSequence getContainerTitle(AccessibilityNodeInfo info) {
    return info.getContainerTitle();
  }

  public static void setContainerTitle(AccessibilityNodeInfo info,
      CharSequence containerTitle) {
    info.setContainerTitle(containerTitle);
  }

  /**
   * toMillis truncates to whole milliseconds, so a 1.5 ms interval reads back as 1.
   */
  public static long getMinDurationMillis(AccessibilityNodeInfo info) {
    Duration d = info.getMinDurationBetweenContentChanges();
    return d.toMillis();
  }

  public static void setMinDurationBetweenContentChanges(AccessibilityNodeInfo info,
      long duration) {
    // The long is taken as milliseconds: 250 becomes Duration.ofMillis(250), and
    // getMinDurationMillis then returns 250.
    info.setMinDurationBetweenContentChanges(Duration.ofMillis(duration));
  }

  public static void setQueryFromAppProcessEnabled(AccessibilityNodeInfo info,
      View view, boolean enabled) {
    info.setQueryFromAppProcessEnabled(view, enabled);
  }

  public static boolean hasRequestInitialAccessibilityFocus(AccessibilityNodeInfo info) {
    return info.hasRequestInitialAccessibilityFocus();
  }

  public static void setRequestInitialAccessibilityFocus(AccessibilityNodeInfo info,
      boolean requestInitialAccessibilityFocus) {
    info.setRequestInitialAccessibilityFocus(requestInitialAccessibilityFocus);
  }
}
