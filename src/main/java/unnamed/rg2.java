package unnamed;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

// androidx.core.view WindowInsetsCompat.Impl under its R8 name: f is getInsets(typeMask).
public final class rg2 {
    public final WindowInsetsCompat compat;

    public rg2(WindowInsetsCompat compat) {
        this.compat = compat;
    }

    public Insets f(int typeMask) {
        return this.compat.getInsets(typeMask);
    }
}
