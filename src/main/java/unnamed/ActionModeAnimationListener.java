/*
 * Fade listener that acts only when a fade ends. It hides the delegate's action mode view and
 * tears it down, then releases the delegate's fade animator and asks the decor for insets again.
 * Start and cancel callbacks do nothing. The target is reached through a SqliteDelegate whose
 * state is the delegate.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;
import androidx.core.view.ViewPropertyAnimatorListener;

// androidx.appcompat AppCompatDelegateImpl's fade listeners (ViewPropertyAnimatorListenerAdapter),
// merged by kind; kind 2 ends the destroy fade of an action mode: hide and kill the mode view, drop
// the animator and ask for insets again.
public final class ActionModeAnimationListener implements ViewPropertyAnimatorListener {
    public final Object target;
    public final int kind;

    public ActionModeAnimationListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(View view) {
    }

    @Override
    public void onAnimationEnd(View view) {
        // target must be a SqliteDelegate whose state is a CompatDelegateImpl; any other object
        // makes one of these casts throw ClassCastException.
        CompatDelegateImpl delegate = (CompatDelegateImpl) ((SqliteDelegate) this.target).state;
        View modeView = delegate.actionModeView;
        modeView.setVisibility(View.GONE);
        // A mode view shown in a popup is dismissed there. A mode view placed in the layout
        // instead has its parent request fresh insets.
        if (delegate.actionModePopup != null) {
            delegate.actionModePopup.dismiss();
        } else if (modeView.getParent() instanceof View) {
            ViewInsets.requestApplyInsets((View) modeView.getParent());
        }
        if (modeView instanceof ActionBarContextView) {
            ((ActionBarContextView) modeView).killMode();
        }
        // Clearing the listener before dropping the reference stops the finished animator from
        // calling back into this delegate.
        if (delegate.fadeAnimator != null) {
            delegate.fadeAnimator.setAnimationListener(null);
        }
        delegate.fadeAnimator = null;
        ViewInsets.requestApplyInsets(delegate.subDecor);
    }

    @Override
    public void onAnimationCancel(View view) {
    }
}
