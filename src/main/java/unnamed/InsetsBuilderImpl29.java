/*
 * Only passes the insets up to InsetsBuilderImpl20; build() is inherited unchanged.
 */
package unnamed;

// androidx.core.view WindowInsetsCompat.BuilderImpl29.
public class InsetsBuilderImpl29 extends InsetsBuilderImpl20 {
    public InsetsBuilderImpl29(InsetsHolder insets) {
        super(insets);
    }
}
