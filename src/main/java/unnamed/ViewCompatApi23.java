/*
 * Each call wraps non-null insets in a new InsetsHolder, so two calls never return the same holder
 * object.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

// androidx.core.view ViewCompat.Api23Impl: getRootWindowInsets (null when the view is not attached).
public final class ViewCompatApi23 {
    public static InsetsHolder getRootWindowInsets(View view) {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(view);
        return insets == null ? null : new InsetsHolder(insets);
    }
}
