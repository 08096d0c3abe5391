/*
 * Listens for window insets on a view and turns each change into an insets animation. It keeps the
 * last insets it saw as a baseline. When the view is laid out and some inset type differs from the
 * baseline, it builds an animation over the changed types, dispatches the prepare step, and defers
 * the animator's start to the next pre-draw. Every exit returns the same way: the insets come back
 * untouched when the view carries the animation-callback tag, and otherwise the view applies them
 * itself.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import java.util.Objects;
import androidx.core.R;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsAnimationCompat;

public final class WindowInsetsApplier implements View.OnApplyWindowInsetsListener {

    public final InsetsAnimationCallback dispatcherHolder;

    public InsetsHolder lastWindowInsets;

    public WindowInsetsApplier(View view, InsetsAnimationCallback dispatcherHolder) {
        this.dispatcherHolder = dispatcherHolder;
        // Seeds the baseline from the view's current root insets, copied through the builder that
        // matches the SDK level (30 and up, 29, or older); the baseline stays null when the view
        // reports no root insets.
        InsetsHolder rootInsets = ViewCompatApi23.getRootWindowInsets(view);

        InsetsHolder insetsCopy;
        if (rootInsets != null) {
            int i = Build.VERSION.SDK_INT;
            insetsCopy = (i >= Build.VERSION_CODES.R ? new InsetsBuilderApi30(rootInsets) : i >= Build.VERSION_CODES.Q ? new InsetsBuilderImpl29(rootInsets) : new InsetsBuilderImpl20(rootInsets)).build();
        } else {
            insetsCopy = null;
        }

        this.lastWindowInsets = insetsCopy;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        // Before the first layout there is nothing to animate from, so the insets are only
        // recorded and passed on.
        if (!view.isLaidOut()) {
            this.lastWindowInsets = InsetsHolder.toWindowInsetsCompat(windowInsets, view);

            // With the callback tag present, the insets are returned untouched instead of being
            // applied to the view; each exit below makes this same choice.
            if (view.getTag(R.id.tag_window_insets_animation_callback) != null) {
                return windowInsets;
            }

            return view.onApplyWindowInsets(windowInsets);
        }

        InsetsHolder newInsets = InsetsHolder.toWindowInsetsCompat(windowInsets, view);
        InsetsHolderImpl newRootWindowInsets = newInsets.impl;
        // Falls back to the view's root insets when the constructor found none; if those are still
        // null, the new insets become the baseline and nothing animates.
        if (this.lastWindowInsets == null) {
            this.lastWindowInsets = ViewCompatApi23.getRootWindowInsets(view);
        }

        if (this.lastWindowInsets == null) {
            this.lastWindowInsets = newInsets;

            if (view.getTag(R.id.tag_window_insets_animation_callback) != null) {
                return windowInsets;
            }

            return view.onApplyWindowInsets(windowInsets);
        }

        InsetsAnimationCallback dispatchedInsetsHolder = WindowInsetsAnimationImpl21.getCallback(view);

        // Insets equal to the ones the callback itself dispatched are passed on without a new
        // animation and without moving the baseline.
        if (dispatchedInsetsHolder != null && Objects.equals(dispatchedInsetsHolder.mDispachedInsets, windowInsets)) {
            if (view.getTag(R.id.tag_window_insets_animation_callback) != null) {
                return windowInsets;
            }

            return view.onApplyWindowInsets(windowInsets);
        }

        InsetsHolder last = this.lastWindowInsets;
        int typeMask = 0;

        // Collect every inset type whose values differ from the last seen insets.
        for (int i = 1; i <= 256; i <<= 1) {
            // i walks the single-bit type masks 1, 2, 4 up to 256, nine in all; if only masks 1
            // and 8 differ, typeMask ends as 9.
            if (!newRootWindowInsets.getInsets(i).equals(last.impl.getInsets(i))) {
                typeMask |= i;
            }
        }

        // No type changed, so nothing animates and the baseline stays as it was.
        if (typeMask == 0) {
            if (view.getTag(R.id.tag_window_insets_animation_callback) != null) {
                return windowInsets;
            }

            return view.onApplyWindowInsets(windowInsets);
        }

        InsetsHolder oldInsets = this.lastWindowInsets;
        // Only type 8 picks by direction: a larger bottom value uses the show interpolator, an equal
        // or smaller one the hide interpolator; masks without bit 8 use the default one.
        Interpolator interpolator = ((typeMask & 8) != 0)
                ? (newRootWindowInsets.getInsets(8).bottom > oldInsets.impl.getInsets(8).bottom
                        ? WindowInsetsAnimationImpl21.SHOW_IME_INTERPOLATOR
                        : WindowInsetsAnimationImpl21.HIDE_IME_INTERPOLATOR)
                : WindowInsetsAnimationImpl21.DEFAULT_INSET_INTERPOLATOR;
        // The duration is fixed at 160 ms, and the ValueAnimator below runs from 0 to 1 over the
        // same duration, starting from fraction 0.
        WindowInsetsAnimationCompat animation = new WindowInsetsAnimationCompat(typeMask, interpolator, 160L);
        animation.setFraction(0.0f);

        ValueAnimator animator = ValueAnimator.ofFloat(0, 1).setDuration(animation.getDurationMillis());

        Insets oldInsetsForType = oldInsets.impl.getInsets(typeMask);
        Insets newInsetsForType = newRootWindowInsets.getInsets(typeMask);

        // Bounds take the per-side minimum and maximum of old and new, so they hold in either
        // direction: an old bottom of 0 and a new bottom of 300 give bounds 0 and 300, and the
        // reverse change gives the same.
        int l = Math.min(oldInsetsForType.left, newInsetsForType.left);
        int t = Math.min(oldInsetsForType.top, newInsetsForType.top);
        int r = Math.min(oldInsetsForType.right, newInsetsForType.right);
        int b = Math.min(oldInsetsForType.bottom, newInsetsForType.bottom);
        int l2 = Math.max(oldInsetsForType.left, newInsetsForType.left);
        int t2 = Math.max(oldInsetsForType.top, newInsetsForType.top);
        int r2 = Math.max(oldInsetsForType.right, newInsetsForType.right);
        int b2 = Math.max(oldInsetsForType.bottom, newInsetsForType.bottom);

        Insets startInsets = Insets.of(l, t, r, b);
        Insets endInsets = Insets.of(l2, t2, r2, b2);
        InsetsAnimationBounds bounds = new InsetsAnimationBounds(startInsets, endInsets);

        // Prepare is dispatched synchronously here, before any update or end listener is attached
        // or can run.
        WindowInsetsAnimationImpl21.dispatchOnPrepare(view, animation, windowInsets, false);

        animator.addUpdateListener(new InsetsAnimationUpdateListener(animation, newInsets, oldInsets, typeMask, view));

        animator.addListener(new InsetsAnimationEndListener(animation, view));

        // The start is deferred to the next pre-draw pass, and the same listener is also
        // registered for the view's attach-state changes.
        AnimationStartRunnable startAction = new AnimationStartRunnable(view, animation, bounds, animator);

        if (view != null) {
            OneShotPreDrawAction listener = new OneShotPreDrawAction(view, startAction);
            view.getViewTreeObserver().addOnPreDrawListener(listener);
            view.addOnAttachStateChangeListener(listener);
        } else {
            throw new NullPointerException("view == null");
        }

        // The baseline moves to the new insets only now, after the update listener has been given
        // both the old and the new insets at construction.
        this.lastWindowInsets = newInsets;

        if (view.getTag(R.id.tag_window_insets_animation_callback) != null) {
            return windowInsets;
        }

        return view.onApplyWindowInsets(windowInsets);
    }
}
