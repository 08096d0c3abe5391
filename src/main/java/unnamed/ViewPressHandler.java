/*
 * The base for a view's long-press popup. A subclass supplies the popup through getAction, and the
 * show and dismiss steps act only when the popup's showing state differs from what they want. The
 * two runnable fields hold callbacks posted on the view, and clearCallbacks takes them off again
 * so that neither runs after the press has ended.
 */
package unnamed;

import android.view.View;

// androidx.appcompat.widget.ForwardingListener (its state is private there): forwards a long press on
// view to a popup (getAction). invokeAction and handleLongClick are onForwardingStarted and
// onForwardingStopped; the posted runnables are TouchStateRunnable kinds 0 and 1.
public abstract class ViewPressHandler {
    public final View view;
    public boolean forwarding;
    public Runnable disallowIntercept;
    public Runnable triggerLongPress;

    public ViewPressHandler(View view) {
        this.view = view;
    }

    public abstract Action getAction();

    /** Shows the popup if it is not showing yet; true when forwarding may start. */
    public boolean invokeAction() {
        Action action = getAction();
        // A null action makes both this method and handleLongClick no-ops, but they still return
        // true.
        if (action != null && !action.isShowing()) {
            action.show();
        }
        return true;
    }

    /** Dismisses the popup if it is showing; true when forwarding may stop. */
    public boolean handleLongClick() {
        Action action = getAction();
        if (action != null && action.isShowing()) {
            action.dismiss();
        }
        return true;
    }

    public boolean tryStartForwarding() {
        return invokeAction();
    }

    public void clearCallbacks() {
        // Either field may still be null if nothing was ever posted, so both checks are needed.
        // Removing a callback that is no longer queued does nothing.
        if (this.triggerLongPress != null) {
            this.view.removeCallbacks(this.triggerLongPress);
        }
        if (this.disallowIntercept != null) {
            this.view.removeCallbacks(this.disallowIntercept);
        }
    }
}
