/*
 * On each animator frame, copies the animator's fraction into the compat animation. It then has
 * WindowInsetsAnimationImpl21.interpolateInsets blend the starting and target insets for the types
 * in typeMask. The result goes to dispatchOnProgress for the view, together with a one-element
 * list holding the animation.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.core.view.WindowInsetsAnimationCompat;

import java.util.Collections;

// androidx.core.view WindowInsetsAnimationCompat.Impl21 update listener: moves the
// animation to the animator's fraction and dispatches the insets in between to the view tree.
public final class InsetsAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final WindowInsetsAnimationCompat animation;
    public final InsetsHolder targetInsets;
    public final InsetsHolder startingInsets;
    public final int typeMask;
    public final View view;

    public InsetsAnimationUpdateListener(WindowInsetsAnimationCompat animation, InsetsHolder targetInsets, InsetsHolder startingInsets, int typeMask, View view) {
        this.animation = animation;
        this.targetInsets = targetInsets;
        this.startingInsets = startingInsets;
        this.typeMask = typeMask;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        this.animation.setFraction(animator.getAnimatedFraction());
        // setFraction must come first, because getInterpolatedFraction is computed from it; if the
        // two calls were swapped, each frame would use the previous frame's value. The target
        // insets are passed before the starting ones.
        WindowInsetsAnimationImpl21.dispatchOnProgress(this.view,
                WindowInsetsAnimationImpl21.interpolateInsets(this.targetInsets.compat, this.startingInsets.compat, this.animation.getInterpolatedFraction(), this.typeMask),
                Collections.singletonList(this.animation));
    }
}
