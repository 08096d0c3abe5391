/*
 * Each constructor fixes the other field: a typeface always comes with result 0, and a code always
 * comes with a null typeface, so check result before using typeface.
 */
package unnamed;

import android.graphics.Typeface;

// androidx.core.provider FontRequestWorker.TypefaceResult: a typeface, or a failure code (0 on
// success).
public final class TypefaceLoadResult {
    public final Typeface typeface;
    public final int result;

    public TypefaceLoadResult(Typeface typeface) {
        this.typeface = typeface;
        this.result = 0;
    }

    public TypefaceLoadResult(int result) {
        this.typeface = null;
        this.result = result;
    }
}
