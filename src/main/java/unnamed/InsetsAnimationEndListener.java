package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

// androidx.core.view WindowInsetsAnimationCompat.Impl21 end listener: completes the
// animation and dispatches its end to the view tree.
public final class InsetsAnimationEndListener extends AnimatorListenerAdapter {
    public final fg2 animation;
    public final View view;

    public InsetsAnimationEndListener(fg2 animation, View view) {
        this.animation = animation;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.animation.a.c(1.0f);
        bg2.dispatchOnEnd(this.view, this.animation);
    }
}
