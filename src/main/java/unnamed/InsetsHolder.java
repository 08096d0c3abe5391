/*
 * The constructor builds impl over the same WindowInsetsCompat, so impl always answers from the
 * insets held in compat.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;

// androidx.core.view.WindowInsetsCompat (final there, so held here): the insets and their
// implementation (impl).
public final class InsetsHolder {
    public final WindowInsetsCompat compat;
    public final InsetsHolderImpl impl;

    public InsetsHolder(WindowInsetsCompat compat) {
        this.compat = compat;
        this.impl = new InsetsHolderImpl(compat);
    }

    /**
     * Converts platform WindowInsets through WindowInsetsCompat against the given view, then wraps
     * the result.
     */
    public static InsetsHolder toWindowInsetsCompat(WindowInsets insets, View view) {
        return new InsetsHolder(WindowInsetsCompat.toWindowInsetsCompat(insets, view));
    }
}
