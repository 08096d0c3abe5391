package unnamed;

import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;

// androidx.core.view WindowInsetsCompat.Impl20 (package-private there): the platform insets behind a
// WindowInsetsCompat and the defaults its subclasses override.
public class WindowInsetsCompatBase {
    public final WindowInsetsCompat host;
    public final WindowInsets insets;
    public final WindowInsets platformInsets;
    public Insets2 consumedInsets;

    public WindowInsetsCompatBase(WindowInsetsCompat host, WindowInsets insets) {
        this.host = host;
        this.insets = insets;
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

    public Insets2 getStableInsets() {
        return Insets2.NONE;
    }

    public void setStableInsets(Insets2 insets) {
    }

    public boolean isConsumed() {
        return false;
    }
}
