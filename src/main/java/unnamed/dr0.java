package unnamed;

import androidx.core.graphics.Insets;

// androidx.core.graphics.Insets (final there) under its R8 name: left (a), top (b), right (c) and
// bottom (d); b(...) is Insets.of.
public final class dr0 {
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public dr0(int left, int top, int right, int bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    public static dr0 b(int left, int top, int right, int bottom) {
        return new dr0(left, top, right, bottom);
    }

    public static dr0 of(Insets insets) {
        return new dr0(insets.left, insets.top, insets.right, insets.bottom);
    }

    public Insets toInsets() {
        return Insets.of(this.a, this.b, this.c, this.d);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof dr0)) {
            return false;
        }
        dr0 other = (dr0) o;
        return this.a == other.a && this.b == other.b && this.c == other.c && this.d == other.d;
    }

    @Override
    public int hashCode() {
        return ((this.a * 31 + this.b) * 31 + this.c) * 31 + this.d;
    }
}
