/*
 * Wraps one platform cutout and compares wrappers by it, so wrappers can serve as map keys.
 */
package unnamed;

import android.view.DisplayCutout;

// androidx.core.view.DisplayCutoutCompat as a class of its own (its DisplayCutout constructor
// is private there): wraps the platform cutout.
public final class DisplayCutoutCompat {
    public final DisplayCutout cutout;

    public DisplayCutoutCompat(DisplayCutout cutout) {
        this.cutout = cutout;
    }

    @Override
    public boolean equals(Object o) {
        // Objects.equals makes two wrappers of null cutouts equal.
        return o instanceof DisplayCutoutCompat && java.util.Objects.equals(this.cutout, ((DisplayCutoutCompat) o).cutout);
    }

    @Override
    public int hashCode() {
        // Null gives 0, so equal wrappers always share a hash code.
        return this.cutout == null ? 0 : this.cutout.hashCode();
    }
}
