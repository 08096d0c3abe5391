package unnamed;

// androidx.core.view WindowInsetsCompat.BuilderImpl29 under its R8 name.
public class ig2 extends hg2 {
    public ig2(InsetsHolder insets) {
        super(insets);
    }
}
