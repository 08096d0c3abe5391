/*
 * Republishes appcompat's image view styleable array as one constant; it is the same array object,
 * not a copy.
 */
package unnamed;

// The appcompat styleable arrays under another name: IMAGE_VIEW is R.styleable.AppCompatImageView (src, srcCompat, tint, tintMode).
public final class StyleableAttrs {
    public static final int[] IMAGE_VIEW = androidx.appcompat.R.styleable.AppCompatImageView;
}
