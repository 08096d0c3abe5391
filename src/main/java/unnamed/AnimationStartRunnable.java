/*
 * Runnable that first reports the start of an insets animation for a view, then starts the value
 * animator that drives it.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.core.view.WindowInsetsAnimationCompat;

// androidx.core.view WindowInsetsAnimationCompat.Impl21's start runnable: dispatches the animation's
// start with its bounds, then starts the animator.
public final class AnimationStartRunnable implements Runnable {
    public final View view;
    public final WindowInsetsAnimationCompat animation;
    public final InsetsAnimationBounds bounds;
    public final ValueAnimator animator;

    public AnimationStartRunnable(View view, WindowInsetsAnimationCompat animation, InsetsAnimationBounds bounds, ValueAnimator animator) {
        this.view = view;
        this.animation = animation;
        this.bounds = bounds;
        this.animator = animator;
    }

    @Override
    public final void run() {
        // Dispatching before start means listeners receive onStart with the bounds before any
        // progress the animator produces.
        WindowInsetsAnimationImpl21.dispatchOnStart(this.view, this.animation, this.bounds);
        this.animator.start();
    }
}
