/*
 * build() returns a new InsetsHolder around a copy made by WindowInsetsCompat.Builder, so building
 * leaves the held insets as they were.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;

// androidx.core.view WindowInsetsCompat.BuilderImpl20: copies the insets.
public class InsetsBuilderImpl20 {
    public final InsetsHolder insets;

    public InsetsBuilderImpl20(InsetsHolder insets) {
        this.insets = insets;
    }

    public InsetsHolder build() {
        return new InsetsHolder(new WindowInsetsCompat.Builder(this.insets.compat).build());
    }
}
