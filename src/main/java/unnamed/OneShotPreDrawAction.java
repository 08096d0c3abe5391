/*
 * The constructor only captures the view's current tree observer; a caller must add the object as
 * both pre-draw and attach-state listener. Whichever comes first, pre-draw or detach, calls
 * removeListener, so the runnable runs at most once.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

// androidx.core.view.OneShotPreDrawListener (its constructor is private there): runs the action on
// the next pre-draw, then removes itself (also when the view is detached first).
public final class OneShotPreDrawAction implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public final View view;
    public final Runnable runnable;
    public ViewTreeObserver viewTreeObserver;

    public OneShotPreDrawAction(View view, Runnable runnable) {
        this.view = view;
        this.runnable = runnable;
        this.viewTreeObserver = view.getViewTreeObserver();
    }

    @Override
    public final boolean onPreDraw() {
        // Removed before running, so a runnable that triggers another draw does not fire again;
        // returning true lets this draw proceed.
        removeListener();
        this.runnable.run();
        return true;
    }

    public final void removeListener() {
        // A stored observer can die once the view is re-attached, and removing from a dead one
        // throws IllegalStateException, so the view's current observer is used.
        if (this.viewTreeObserver.isAlive()) {
            this.viewTreeObserver.removeOnPreDrawListener(this);
        } else {
            this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        this.view.removeOnAttachStateChangeListener(this);
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        // Re-attaching can give the view a new observer, so the stored one is refreshed for
        // removal.
        this.viewTreeObserver = v.getViewTreeObserver();
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        // Detached before any pre-draw: the listeners go and the runnable never runs.
        removeListener();
    }
}
