package unnamed;

import androidx.core.view.WindowInsetsCompat;

// androidx.core.view WindowInsetsCompat.BuilderImpl20 under its R8 name: copies the insets; b is build.
public class hg2 {
    public final InsetsHolder insets;

    public hg2(InsetsHolder insets) {
        this.insets = insets;
    }

    public InsetsHolder b() {
        return new InsetsHolder(new WindowInsetsCompat.Builder(this.insets.compat).build());
    }
}
