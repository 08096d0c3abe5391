/*
 * Single-method contract: build produces the finished ContentInfoCompat.
 */
package unnamed;

import androidx.core.view.ContentInfoCompat;

// androidx.core.view ContentInfoCompat.BuilderCompat (package-private there): builds the payload of a
// drop or paste.
public interface ContentBuilder {
    ContentInfoCompat build();
}
