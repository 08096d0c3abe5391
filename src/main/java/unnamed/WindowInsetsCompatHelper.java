/*
 * Static wrappers over the platform window-insets controller APIs: they toggle the light
 * status-bar appearance, set insets on a running animation controller, and start a controlled
 * insets animation.
 */
package unnamed;

import android.graphics.Insets;
import android.os.CancellationSignal;
import android.view.WindowInsetsAnimationControlListener;
import android.view.WindowInsetsAnimationController;
import android.view.WindowInsetsController;

public abstract class WindowInsetsCompatHelper {

    public static void clearLightStatusBars(WindowInsetsController controller) {
        // Passing 0 as the appearance with the light-status-bar mask clears just that bit and
        // leaves other appearance flags unchanged.
        controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    public static WindowInsetsAnimationControlListener asAnimationListener(Object o) {
        // Unchecked cast; an object that is not a listener raises ClassCastException.
        return (WindowInsetsAnimationControlListener) o;
    }

    public static void applyInsets(WindowInsetsAnimationController controller, Insets insets) {
        // Alpha 1 keeps the bars fully opaque, and 0 is reported as the animation fraction.
        controller.setInsetsAndAlpha(insets, 1f, 0f);
    }

    public static void setLightStatusBars(WindowInsetsController controller) {
        // Passing the same flag as both value and mask sets just that bit.
        controller.setSystemBarsAppearance (WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    public static void controlInsets(
            WindowInsetsController controller,
            int types,
            CancellationSignal cancellationSignal,
            WindowInsetsAnimationControlListener listener) {
        // Duration -1 means the animation has no predetermined length, and a null interpolator
        // means it follows no curve; the listener receives the controller once it is ready, and
        // the signal can cancel the request.
        controller.controlWindowInsetsAnimation(types, -1,
                null, cancellationSignal,
                listener);
    }

}
