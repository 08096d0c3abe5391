/*
 * Adapts Animator callbacks for a ViewPropertyAnimatorListener: start, end and cancel each pass
 * the stored view instead of the Animator. Repeat events are not overridden and keep
 * AnimatorListenerAdapter's empty body. A cancelled animator calls onAnimationCancel and then
 * onAnimationEnd, so the listener hears both.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import androidx.core.view.ViewPropertyAnimatorListener;

// androidx.core.view ViewPropertyAnimatorCompat's AnimatorListenerAdapter: forwards the animator's
// events to the listener with the animated view.
public final class ListenerAdapter2 extends AnimatorListenerAdapter {
    public final ViewPropertyAnimatorListener listener;
    public final View view;

    public ListenerAdapter2(ViewPropertyAnimatorListener listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        this.listener.onAnimationCancel(this.view);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.listener.onAnimationEnd(this.view);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.listener.onAnimationStart(this.view);
    }
}
