/*
 * Adds nothing to InsetsBuilderImpl29; build() copies the insets the same way.
 */
package unnamed;

// androidx.core.view WindowInsetsCompat.BuilderImpl30.
public class InsetsBuilderApi30 extends InsetsBuilderImpl29 {
    public InsetsBuilderApi30(InsetsHolder insets) {
        super(insets);
    }
}
