/*
 * The dispatch mode goes unchanged to the compat Callback; mDispachedInsets starts null and
 * nothing in this class writes it.
 */
package unnamed;

import android.view.WindowInsets;

import androidx.core.view.WindowInsetsAnimationCompat;

// androidx.core.view.WindowInsetsAnimationCompat.Callback, with the insets last
// dispatched to it (mDispachedInsets, package-private there).
public abstract class InsetsAnimationCallback extends WindowInsetsAnimationCompat.Callback {
    public WindowInsets mDispachedInsets;

    public InsetsAnimationCallback(int dispatchMode) {
        super(dispatchMode);
    }
}
