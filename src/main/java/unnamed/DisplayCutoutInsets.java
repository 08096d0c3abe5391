/*
 * Backs compat window insets with platform WindowInsets and adds display cutout handling:
 * consuming the cutout wraps the platform result in a new compat object, and the cutout is exposed
 * through a compat wrapper.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;
import androidx.core.view.WindowInsetsCompat;

public class DisplayCutoutInsets extends WindowInsetsImpl {
    public DisplayCutoutInsets(WindowInsetsCompat parent, WindowInsets platformInsets) {
        super(parent, platformInsets);
    }

    @Override
    public WindowInsetsCompat consumeDisplayCutout() {
        return WindowInsetsCompat.toWindowInsetsCompat(this.platformInsets.consumeDisplayCutout(), null);
    }

    @Override
    public DisplayCutoutCompat getDisplayCutout() {
        DisplayCutout display = this.platformInsets.getDisplayCutout();
        // A null platform cutout gives null rather than an empty wrapper.
        if (display == null) {
            return null;
        }
        return new DisplayCutoutCompat(display);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof DisplayCutoutInsets) {
            DisplayCutoutInsets displayCutoutInsets = (DisplayCutoutInsets) o;
            // Both the platform insets and the consumed insets must match.
            return Objects.equals(this.platformInsets, displayCutoutInsets.platformInsets) && Objects.equals(this.consumedInsets, displayCutoutInsets.consumedInsets);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses only platformInsets; this stays consistent with equals, because equal objects have
        // equal platform insets.
        return this.platformInsets.hashCode();
    }
}
