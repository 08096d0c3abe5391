/*
 * Forwards to TypefaceCompat.createFromFontInfo with no cancellation signal; the one shared
 * instance keeps no state, so all callers can use it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.graphics.TypefaceCompat;

// androidx.core.graphics TypefaceCompat's implementation (sTypefaceCompatImpl): builds a typeface from
// fetched fonts.
public final class TypefaceFactory {
    public static final TypefaceFactory impl = new TypefaceFactory();

    public Typeface createFromFonts(Context context, FontEntry[] fonts, int style) {
        return TypefaceCompat.createFromFontInfo(context, null, fonts, style);
    }
}
