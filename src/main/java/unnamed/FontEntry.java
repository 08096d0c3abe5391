/*
 * Copies the uri, ttc index, weight, italic flag and result code of an existing font info into a
 * new one, and also keeps the result code as a public field; a null info throws
 * NullPointerException.
 */
package unnamed;

import androidx.core.provider.FontsContractCompat;

// androidx.core.provider.FontsContractCompat.FontInfo, with its result code as a field.
public final class FontEntry extends FontsContractCompat.FontInfo {
    public final int resultCode;

    public FontEntry(FontsContractCompat.FontInfo info) {
        super(info.getUri(), info.getTtcIndex(), info.getWeight(), info.isItalic(), info.getResultCode());
        this.resultCode = info.getResultCode();
    }
}
