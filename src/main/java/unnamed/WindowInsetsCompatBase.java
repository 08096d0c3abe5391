/*
 * Default insets behaviour behind a WindowInsetsCompat: every consume call returns the host
 * itself, unchanged; there is no display cutout; stable insets are empty, and setting them does
 * nothing; and the insets never count as consumed. Subclasses override the parts they support.
 */
package unnamed;

import android.view.WindowInsets;
import androidx.core.graphics.Insets;

import androidx.core.view.WindowInsetsCompat;

// androidx.core.view WindowInsetsCompat.Impl20 (package-private there): the platform insets behind a
// WindowInsetsCompat and the defaults its subclasses override.
public class WindowInsetsCompatBase {
    public final WindowInsetsCompat host;
    public final WindowInsets insets;
    public final WindowInsets platformInsets;
    public Insets consumedInsets;

    public WindowInsetsCompatBase(WindowInsetsCompat host, WindowInsets insets) {
        this.host = host;
        this.insets = insets;
        // insets and platformInsets always refer to the same object; both are final and are set
        // only here.
        this.platformInsets = insets;
    }

    public WindowInsetsCompat consumeStableInsets() {
        return this.host;
    }

    public WindowInsetsCompat consumeSystemWindowInsets() {
        return this.host;
    }

    public WindowInsetsCompat consumeDisplayCutout() {
        return this.host;
    }

    public DisplayCutoutCompat getDisplayCutout() {
        return null;
    }

    public Insets getStableInsets() {
        return Insets.NONE;
    }

    public void setStableInsets(Insets insets) {
    }

    public boolean isConsumed() {
        return false;
    }
}
