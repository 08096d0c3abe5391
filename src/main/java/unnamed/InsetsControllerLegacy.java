/*
 * Changes one bit of the decor view's system UI visibility flags.
 */
package unnamed;

import android.view.View;
import android.view.Window;

// androidx.core WindowInsetsControllerCompat.Impl23: the status-bar icon colour before API 30.
public class InsetsControllerLegacy {
    public final Window window;

    public InsetsControllerLegacy(Window window) {
        this.window = window;
    }

    public void setLightStatusBars(boolean light) {
        View decor = this.window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Reads the current flags and writes them back with only SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // set or cleared, so every other flag survives.
        decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
