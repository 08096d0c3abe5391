package unnamed;

import android.view.WindowInsets;

import androidx.core.view.WindowInsetsAnimationCompat;

// androidx.core.view.WindowInsetsAnimationCompat.Callback under its R8 name, with the insets last
// dispatched to it (mDispachedInsets, package-private there).
public abstract class xf2 extends WindowInsetsAnimationCompat.Callback {
    public WindowInsets mDispachedInsets;

    public xf2(int dispatchMode) {
        super(dispatchMode);
    }
}
