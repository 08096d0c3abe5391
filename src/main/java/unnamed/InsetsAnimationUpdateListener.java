package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import java.util.Collections;

// androidx.core.view WindowInsetsAnimationCompat.Impl21 update listener: moves the
// animation to the animator's fraction and dispatches the insets in between to the view tree.
public final class InsetsAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final fg2 animation;
    public final InsetsHolder targetInsets;
    public final InsetsHolder startingInsets;
    public final int typeMask;
    public final View view;

    public InsetsAnimationUpdateListener(fg2 animation, InsetsHolder targetInsets, InsetsHolder startingInsets, int typeMask, View view) {
        this.animation = animation;
        this.targetInsets = targetInsets;
        this.startingInsets = startingInsets;
        this.typeMask = typeMask;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        this.animation.a.c(animator.getAnimatedFraction());
        bg2.dispatchOnProgress(this.view,
                bg2.interpolateInsets(this.targetInsets.compat, this.startingInsets.compat, this.animation.animation.getInterpolatedFraction(), this.typeMask),
                Collections.singletonList(this.animation.animation));
    }
}
