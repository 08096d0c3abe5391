/*
 * Keeps one ViewAnimator per view in a static WeakHashMap: the first animate call for a view
 * creates it, and later calls return that same instance. WeakHashMap holds its keys weakly and is
 * not synchronized.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

// androidx.core.view.ViewCompat's animator side: one ViewPropertyAnimatorCompat (ViewAnimator) per view.
public final class ViewSupport {
    public static final WeakHashMap viewTags = new WeakHashMap();

    public static ViewAnimator animate(View view) {
        ViewAnimator animator = (ViewAnimator) viewTags.get(view);
        if (animator == null) {
            animator = new ViewAnimator(view);
            viewTags.put(view, animator);
        }
        return animator;
    }
}
