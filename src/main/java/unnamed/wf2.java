package unnamed;

import androidx.core.view.WindowInsetsAnimationCompat;

// androidx.core.view.WindowInsetsAnimationCompat.BoundsCompat under its R8 name: the lower and upper
// bounds of an insets animation.
public final class wf2 {
    public final WindowInsetsAnimationCompat.BoundsCompat bounds;

    public wf2(dr0 lowerBound, dr0 upperBound) {
        this.bounds = new WindowInsetsAnimationCompat.BoundsCompat(lowerBound.toInsets(), upperBound.toInsets());
    }
}
