package unnamed;

import androidx.core.view.WindowInsetsCompat;

// androidx.core.view WindowInsetsCompat.BuilderImpl20 under its R8 name: copies the insets; b is build.
public class hg2 {
    public final tg2 insets;

    public hg2(tg2 insets) {
        this.insets = insets;
    }

    public tg2 b() {
        return new tg2(new WindowInsetsCompat.Builder(this.insets.compat).build());
    }
}
