/*
 * Drives a View's ViewPropertyAnimator through a WeakReference, so this helper does not keep the
 * view alive. Each method re-reads the reference and does nothing once the view is gone. Otherwise
 * it forwards to view.animate(), so successive calls configure the same view's animator.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;
import androidx.core.view.ViewPropertyAnimatorListener;

public final class ViewAnimator {
    public final WeakReference viewRef;

    public ViewAnimator(View target) {
        viewRef = new WeakReference(target);
    }

    public final void animateAlpha(float alpha) {
        View view = (View) viewRef.get();
        if (view != null) {
            view.animate().alpha(alpha);
        }
    }

    public final void cancelAnimation() {
        View view = (View) viewRef.get();
        if (view != null) {
            view.animate().cancel();
        }
    }

    public final void setAnimationDuration(long duration) {
        View view = (View) viewRef.get();
        if (view != null) {
            view.animate().setDuration(duration);
        }
    }

    public final void setAnimationListener(ViewPropertyAnimatorListener listener) {
        View view = (View) viewRef.get();
        if (view != null) {
            // A null listener clears the animator's listener; otherwise it is wrapped in
            // ListenerAdapter2 together with the view.
            if (listener == null) {
                view.animate().setListener(null);
            } else {
                view.animate().setListener(new ListenerAdapter2(listener, view));
            }
        }
    }

    public final void animateTranslationY(float translationY) {
        View view = (View) viewRef.get();
        if (view != null) {
            view.animate().translationY(translationY);
        }
    }
}
