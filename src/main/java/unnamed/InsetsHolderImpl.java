package unnamed;

import androidx.core.view.WindowInsetsCompat;

// androidx.core.view WindowInsetsCompat.Impl: the insets of the given types.
public final class InsetsHolderImpl {
    public final WindowInsetsCompat compat;

    public InsetsHolderImpl(WindowInsetsCompat compat) {
        this.compat = compat;
    }

    public dr0 getInsets(int typeMask) {
        return dr0.of(this.compat.getInsets(typeMask));
    }
}
