package unnamed;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;

// androidx.core.view.WindowInsetsCompat (final there) under its R8 name: the insets and their
// implementation (a); c is toWindowInsetsCompat.
public final class tg2 {
    public final WindowInsetsCompat compat;
    public final rg2 a;

    public tg2(WindowInsetsCompat compat) {
        this.compat = compat;
        this.a = new rg2(compat);
    }

    public static tg2 c(WindowInsets insets, View view) {
        return new tg2(WindowInsetsCompat.toWindowInsetsCompat(insets, view));
    }
}
