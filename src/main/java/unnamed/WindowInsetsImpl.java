/*
 * Delegates the consume calls and isConsumed to the platform insets in the inherited insets field.
 * Stable insets are read from the platform once and reused until setStableInsets replaces them.
 */
package unnamed;

import android.view.WindowInsets;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

/**
 * Wraps platform WindowInsets and caches the stable insets as an Insets.
 */
public class WindowInsetsImpl extends WindowInsetsCompatBase {
    public Insets stableInsets = null;

    public WindowInsetsImpl(WindowInsetsCompat windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    @Override
    public WindowInsetsCompat consumeStableInsets() {
        // Each consume call wraps a newly consumed platform copy in a new WindowInsetsCompat
        // rather than changing this wrapper.
        return WindowInsetsCompat.toWindowInsetsCompat(this.insets.consumeStableInsets(), null);
    }

    @Override
    public WindowInsetsCompat consumeSystemWindowInsets() {
        return WindowInsetsCompat.toWindowInsetsCompat(this.insets.consumeSystemWindowInsets(), null);
    }

    @Override
    public final Insets getStableInsets() {
        if (this.stableInsets == null) {
            // Built from the four platform stable inset sides, in the order left, top, right,
            // bottom, on the first call only.
            this.stableInsets = Insets.of(this.insets.getStableInsetLeft(), this.insets.getStableInsetTop(), this.insets.getStableInsetRight(), this.insets.getStableInsetBottom());
        }
        return this.stableInsets;
    }

    @Override
    public boolean isConsumed() {
        return this.insets.isConsumed();
    }

    @Override
    public void setStableInsets(Insets insets) {
        // A value set here is returned as is by getStableInsets. Setting null makes the next
        // getStableInsets call rebuild the value from the platform insets.
        this.stableInsets = insets;
    }
}
