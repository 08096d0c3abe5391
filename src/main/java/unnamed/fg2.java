package unnamed;

import android.view.animation.Interpolator;

import androidx.core.view.WindowInsetsAnimationCompat;

// androidx.core.view.WindowInsetsAnimationCompat under its R8 name; a is its implementation, where c
// is setFraction and a() getDurationMillis.
public final class fg2 {
    public final WindowInsetsAnimationCompat animation;
    public final Impl a;

    public fg2(int typeMask, Interpolator interpolator, long durationMillis) {
        this.animation = new WindowInsetsAnimationCompat(typeMask, interpolator, durationMillis);
        this.a = new Impl(this.animation);
    }

    public static final class Impl {
        public final WindowInsetsAnimationCompat animation;

        public Impl(WindowInsetsAnimationCompat animation) {
            this.animation = animation;
        }

        public void c(float fraction) {
            this.animation.setFraction(fraction);
        }

        public long a() {
            return this.animation.getDurationMillis();
        }
    }
}
