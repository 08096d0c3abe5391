package unnamed;

import androidx.core.view.WindowInsetsCompat;

// androidx.core.view WindowInsetsCompat.BuilderImpl20: copies the insets.
public class InsetsBuilderImpl20 {
    public final tg2 insets;

    public InsetsBuilderImpl20(tg2 insets) {
        this.insets = insets;
    }

    public tg2 build() {
        return new tg2(new WindowInsetsCompat.Builder(this.insets.compat).build());
    }
}
