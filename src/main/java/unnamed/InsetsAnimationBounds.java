/*
 * The BoundsCompat is built once, in the constructor, and kept in a final field, so every reader
 * gets that same object.
 */
package unnamed;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsAnimationCompat;

// androidx.core.view.WindowInsetsAnimationCompat.BoundsCompat, held here: the lower and upper
// bounds of an insets animation.
public final class InsetsAnimationBounds {
    public final WindowInsetsAnimationCompat.BoundsCompat bounds;

    public InsetsAnimationBounds(Insets lowerBound, Insets upperBound) {
        this.bounds = new WindowInsetsAnimationCompat.BoundsCompat(lowerBound, upperBound);
    }
}
