package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

// androidx.core.view ViewCompat.Api23Impl under its R8 name: a is getRootWindowInsets (null when the
// view is not attached).
public final class be2 {
    public static InsetsHolder a(View view) {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(view);
        return insets == null ? null : new InsetsHolder(insets);
    }
}
