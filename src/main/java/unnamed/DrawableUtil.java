/*
 * Static drawable helpers.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.DrawableUtils;

// androidx.appcompat.widget.DrawableUtils under another name (fixDrawable, parseTintMode).
public final class DrawableUtil {
    /**
     * fixDrawable only works around a ColorStateListDrawable bug of API 29 and 30; on the API level
     * this app targets there is nothing to fix.
     */
    public static void fix(Drawable drawable) {
    }

    public static PorterDuff.Mode parseTintMode(int value, PorterDuff.Mode defaultMode) {
        // Maps a tint-mode attribute value to its PorterDuff.Mode, returning defaultMode for
        // values it does not know.
        return DrawableUtils.parseTintMode(value, defaultMode);
    }
}
