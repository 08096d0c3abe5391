/*
 * Applies a TintInfo's tint to a drawable for a given state.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.DrawableUtils;
import androidx.appcompat.widget.TintInfo;

// androidx.appcompat.widget.ResourceManagerInternal.tintDrawable (package-private there) under another name.
public final class DrawableTinter {
    public static void tint(Drawable drawable, TintInfo tint, int[] state) {
        if (DrawableUtils.canSafelyMutateDrawable(drawable) && drawable.mutate() != drawable) {
            // The drawable did not mutate, so tinting it would change every user of it.
            return;
        }
        if (tint.mHasTintList || tint.mHasTintMode) {
            ColorStateList tintList = tint.mHasTintList ? tint.mTintList : null;
            // A tint list without a mode uses SRC_IN.
            PorterDuff.Mode tintMode = tint.mHasTintMode ? tint.mTintMode : PorterDuff.Mode.SRC_IN;
            // A null list or mode removes the filter instead of tinting.
            if (tintList == null || tintMode == null) {
                drawable.setColorFilter(null);
            } else {
                // Picks the list's color for state, falling back to 0 when no entry matches; a
                // pressed state gets the pressed color.
                drawable.setColorFilter(new PorterDuffColorFilter(tintList.getColorForState(state, 0), tintMode));
            }
        } else {
            // With neither list nor mode set, the existing filter is cleared.
            drawable.clearColorFilter();
        }
    }
}
