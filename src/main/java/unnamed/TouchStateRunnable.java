/*
 * Runs one of two touch actions for a ViewPressHandler, chosen by kind. Kind 0 stops the view's
 * parent from intercepting touches. Any other kind clears the handler's callbacks and, for an
 * enabled view that is not long-clickable, tries to start forwarding, then cancels the view's own
 * touch handling and marks the handler as forwarding.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public final class TouchStateRunnable implements Runnable {

    public final int kind;
    public final ViewPressHandler target;

    public TouchStateRunnable(ViewPressHandler handler, int kind) {
        this.kind = kind;
        this.target = handler;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        ViewPressHandler target = this.target;
        switch (kind) {
            case 0: {
                View view = target.view;
                ViewParent parent = view.getParent();
                // A view with no parent gets no request and the run ends quietly.
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                    return;
                }
                return;
            }
            default:
                target.clearCallbacks();
                View view = target.view;
                // The checks run left to right, so tryStartForwarding is called only for an
                // enabled view that is not long-clickable.
                if (view.isEnabled() && !view.isLongClickable() && target.tryStartForwarding()) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // Send ACTION_CANCEL (3) to the view so it drops its own touch handling
                    MotionEvent event = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                    view.onTouchEvent(event);
                    // The event goes back to the MotionEvent pool after dispatch and must not be
                    // touched afterwards.
                    event.recycle();
                    target.forwarding = true;
                    return;
                }
                return;
        }
    }
}
