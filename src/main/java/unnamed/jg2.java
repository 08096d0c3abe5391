package unnamed;

// androidx.core.view WindowInsetsCompat.BuilderImpl30 under its R8 name.
public class jg2 extends InsetsBuilderImpl29 {
    public jg2(tg2 insets) {
        super(insets);
    }
}
