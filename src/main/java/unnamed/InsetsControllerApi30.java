/*
 * Uses the window's WindowInsetsController in place of the decor view's visibility flags.
 */
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

// androidx.core WindowInsetsControllerCompat.Impl30: the status-bar icon colour on API 30+ (the
// legacy controller is its base).
public final class InsetsControllerApi30 extends InsetsControllerLegacy {
    public InsetsControllerApi30(Window window) {
        super(window);
    }

    @Override
    public final void setLightStatusBars(boolean light) {
        WindowInsetsController controller = this.window.getInsetsController();
        if (controller != null) {
            // The mask covers only the light-status-bar bit, so other appearance bits keep their
            // values, and false clears that bit. If the window has no controller, nothing changes.
            controller.setSystemBarsAppearance(light ? WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS : 0,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
        }
    }
}
