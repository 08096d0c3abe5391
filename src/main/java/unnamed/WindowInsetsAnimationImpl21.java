/*
 * Runs an insets animation over a view tree. Each dispatch method looks up the callback stored in
 * a view's tag, calls it, then recurses into the children in index order. Prepare, start, progress
 * and end are separate passes, and each one walks the whole tree again. A callback in
 * DISPATCH_MODE_STOP keeps the event from its descendants. interpolateInsets builds the in-between
 * insets for a given fraction.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import androidx.core.R;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;

import java.util.List;

// androidx.core.view WindowInsetsAnimationCompat.Impl21: the interpolators for showing and hiding
// the IME and for other insets, the callback set on a view (getCallback), and the dispatch of an
// animation's prepare, start, progress and end down the view tree.
public final class WindowInsetsAnimationImpl21 {
    public static final Interpolator SHOW_IME_INTERPOLATOR = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);
    public static final Interpolator HIDE_IME_INTERPOLATOR = new FastOutLinearInInterpolator();
    public static final Interpolator DEFAULT_INSET_INTERPOLATOR = new DecelerateInterpolator();

    public static InsetsAnimationCallback getCallback(View view) {
        // The tag holds the listener, not the callback itself. Anything that isn't a
        // WindowInsetsApplier, including a missing tag, yields null, and that view's own step is
        // skipped.
        Object listener = view.getTag(R.id.tag_window_insets_animation_callback);
        return listener instanceof WindowInsetsApplier ? ((WindowInsetsApplier) listener).dispatcherHolder : null;
    }

    public static void dispatchOnPrepare(View view, WindowInsetsAnimationCompat animation, WindowInsets insets, boolean stopDispatch) {
        InsetsAnimationCallback callback = getCallback(view);
        if (callback != null) {
            // The insets are stored even when stopDispatch is already set, so every callback in
            // the tree records them. Only the onPrepare call is withheld.
            callback.mDispachedInsets = insets;
            if (!stopDispatch) {
                callback.onPrepare(animation);
                // Unlike the other passes, a stop here doesn't end the walk. The flag goes down to
                // the children, which still record the insets but skip onPrepare. Once true, it
                // stays true for the whole subtree.
                stopDispatch = callback.getDispatchMode() == WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_STOP;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchOnPrepare(group.getChildAt(i), animation, insets, stopDispatch);
            }
        }
    }

    public static void dispatchOnStart(View view, WindowInsetsAnimationCompat animation, InsetsAnimationBounds bounds) {
        InsetsAnimationCallback callback = getCallback(view);
        if (callback != null) {
            callback.onStart(animation, bounds.bounds);
            if (callback.getDispatchMode() == WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_STOP) {
                // Returning here skips every descendant of this view. Siblings are unaffected
                // because the parent's loop goes on.
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchOnStart(group.getChildAt(i), animation, bounds);
            }
        }
    }

    public static void dispatchOnProgress(View view, WindowInsetsCompat insets, List runningAnimations) {
        InsetsAnimationCallback callback = getCallback(view);
        WindowInsetsCompat dispatched = insets;
        if (callback != null) {
            // Children receive what this callback returned, not the original insets, so each level
            // can change the insets seen below it. A view without a callback passes its insets on
            // unchanged.
            dispatched = callback.onProgress(insets, runningAnimations);
            if (callback.getDispatchMode() == WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_STOP) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchOnProgress(group.getChildAt(i), dispatched, runningAnimations);
            }
        }
    }

    public static void dispatchOnEnd(View view, WindowInsetsAnimationCompat animation) {
        InsetsAnimationCallback callback = getCallback(view);
        if (callback != null) {
            callback.onEnd(animation);
            if (callback.getDispatchMode() == WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_STOP) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchOnEnd(group.getChildAt(i), animation);
            }
        }
    }

    /** The insets between the starting and target ones at the fraction, for the animated types. */
    public static WindowInsetsCompat interpolateInsets(WindowInsetsCompat target, WindowInsetsCompat starting, float fraction, int typeMask) {
        WindowInsetsCompat.Builder builder = new WindowInsetsCompat.Builder(target);
        // i walks the single-bit type flags 1, 2, 4 and so on up to 256, nine types in all. A type
        // not in typeMask keeps its target value.
        for (int i = 1; i <= 256; i <<= 1) {
            Insets targetInsets = target.getInsets(i);
            if ((typeMask & i) == 0) {
                builder.setInsets(i, targetInsets);
                continue;
            }
            Insets startingInsets = starting.getInsets(i);
            // Each side moves from starting to target as fraction goes from 0 to 1. Example: with
            // target bottom 300, starting 0 and fraction 0.25, the result is 300 - (int)(0.5 + 300
            // * 0.75) = 300 - 225 = 75. The cast truncates toward zero, so when hiding (target 0,
            // starting 300) the same fraction gives 224, not 225. Any negative result is clamped
            // to 0.
            builder.setInsets(i, Insets.of(
                    Math.max(0, targetInsets.left - (int) (0.5 + (targetInsets.left - startingInsets.left) * (1 - fraction))),
                    Math.max(0, targetInsets.top - (int) (0.5 + (targetInsets.top - startingInsets.top) * (1 - fraction))),
                    Math.max(0, targetInsets.right - (int) (0.5 + (targetInsets.right - startingInsets.right) * (1 - fraction))),
                    Math.max(0, targetInsets.bottom - (int) (0.5 + (targetInsets.bottom - startingInsets.bottom) * (1 - fraction)))));
        }
        return builder.build();
    }
}
