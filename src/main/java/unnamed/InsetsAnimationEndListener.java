/*
 * Runs when the animator driving an insets animation finishes. The fraction is set to 1 before
 * WindowInsetsAnimationImpl21.dispatchOnEnd is called, so callbacks reached from the view see a
 * finished animation, whatever fraction the last update frame left.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.core.view.WindowInsetsAnimationCompat;

// androidx.core.view WindowInsetsAnimationCompat.Impl21 end listener: completes the
// animation and dispatches its end to the view tree.
public final class InsetsAnimationEndListener extends AnimatorListenerAdapter {
    public final WindowInsetsAnimationCompat animation;
    public final View view;

    public InsetsAnimationEndListener(WindowInsetsAnimationCompat animation, View view) {
        this.animation = animation;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.animation.setFraction(1.0f);
        WindowInsetsAnimationImpl21.dispatchOnEnd(this.view, this.animation);
    }
}
