package unnamed;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsAnimationCompat;

// androidx.core.view.WindowInsetsAnimationCompat.BoundsCompat under its R8 name: the lower and upper
// bounds of an insets animation.
public final class wf2 {
    public final WindowInsetsAnimationCompat.BoundsCompat bounds;

    public wf2(Insets lowerBound, Insets upperBound) {
        this.bounds = new WindowInsetsAnimationCompat.BoundsCompat(lowerBound, upperBound);
    }
}
