/*
 * Keeps one FontRequest by reference in a final field; the request is neither copied nor checked,
 * so null is stored as given.
 */
package unnamed;

import androidx.core.provider.FontRequest;

// androidx.core.provider.FontRequest (final there, so a holder of one).
public final class FontRequestSpec {
    public final FontRequest request;

    public FontRequestSpec(FontRequest request) {
        this.request = request;
    }
}
