/*
 * getInsets delegates to the WindowInsetsCompat it holds; typeMask is a WindowInsetsCompat.Type
 * bit mask, so several types can be ORed together.
 */
package unnamed;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

// androidx.core.view WindowInsetsCompat.Impl: the insets of the given types.
public final class InsetsHolderImpl {
    public final WindowInsetsCompat compat;

    public InsetsHolderImpl(WindowInsetsCompat compat) {
        this.compat = compat;
    }

    public Insets getInsets(int typeMask) {
        return this.compat.getInsets(typeMask);
    }
}
