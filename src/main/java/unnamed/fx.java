package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

// androidx.core.view WindowInsetsAnimationCompat.Impl21 start runnable under its R8 name: dispatches
// the animation's start with its bounds, then starts the animator.
public final class fx implements Runnable {
    public final View view;
    public final fg2 animation;
    public final InsetsAnimationBounds bounds;
    public final ValueAnimator animator;

    public fx(View view, fg2 animation, InsetsAnimationBounds bounds, ValueAnimator animator) {
        this.view = view;
        this.animation = animation;
        this.bounds = bounds;
        this.animator = animator;
    }

    @Override
    public final void run() {
        bg2.dispatchOnStart(this.view, this.animation, this.bounds);
        this.animator.start();
    }
}
