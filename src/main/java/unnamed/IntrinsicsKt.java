/*
 * Asks FontsContractCompat for the request's fonts with no cancellation signal and wraps each
 * FontInfo in a FontEntry, keeping the order. The FontEntry array is returned together with the
 * provider's status code.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.provider.FontsContractCompat;

// androidx.core.provider FontProvider.getFontFamilyResult: asks the font provider for the fonts of a
// request.
public final class IntrinsicsKt {
    public static FetchResult fetchFonts(Context context, FontRequestSpec request) throws PackageManager.NameNotFoundException {
        FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(context, null, request.request);
        FontsContractCompat.FontInfo[] infos = result.getFonts();
        FontEntry[] fonts = null;
        // A null font array stays null in the result rather than becoming empty; an empty array
        // gives an empty FontEntry array.
        if (infos != null) {
            fonts = new FontEntry[infos.length];
            for (int i = 0; i < infos.length; i++) {
                fonts[i] = new FontEntry(infos[i]);
            }
        }
        return new FetchResult(result.getStatusCode(), fonts);
    }
}
