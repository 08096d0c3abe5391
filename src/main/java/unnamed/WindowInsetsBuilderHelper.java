/*
 * Static forwards to the platform WindowInsets.Builder. They create an empty builder or one seeded
 * from existing insets, then set one inset category per call.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsets.Builder;

public abstract class WindowInsetsBuilderHelper {
  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * The builder starts with the values of insets, so setters only override the categories they
   * touch.
   */
  public static Builder newBuilderFrom(WindowInsets insets) {
    return new Builder(insets);
  }

  /**
   * Mutates the builder passed in and returns nothing, so the caller must keep its own reference
   * to continue the chain.
   */
  public static void setSystemWindowInsets(Builder compat, Insets insets) {
    compat.setSystemWindowInsets(insets);
  }

  public static void setStableInsets(Builder compat, Insets insets) {
    compat.setStableInsets(insets);
  }

  public static void setSystemGestureInsets(Builder compat, Insets insets) {
    compat.setSystemGestureInsets(insets);
  }

  public static void setMandatorySystemGestureInsets(Builder compat, Insets insets) {
    compat.setMandatorySystemGestureInsets(insets);
  }

  public static void setTappableElementInsets(Builder compat, Insets insets) {
    compat.setTappableElementInsets(insets);
  }
}
