/*
 * A font fetch result that also keeps its status and fonts as public fields; payload is the same
 * array reference the superclass receives, not a copy.
 */
package unnamed;

import androidx.core.provider.FontsContractCompat;

// androidx.core.provider.FontsContractCompat.FontFamilyResult, with its status and fonts (FontEntry[])
// as fields.
public final class FetchResult extends FontsContractCompat.FontFamilyResult {
    public final int status;
    public final Object payload;

    public FetchResult(int status, FontEntry[] fonts) {
        super(status, fonts);
        this.status = status;
        this.payload = fonts;
    }
}
