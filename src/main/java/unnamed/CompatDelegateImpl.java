/*
 * Plain state for a window's action mode: the window and decor, the mode with its view, popup and
 * animator, and the callback to notify.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatCallback;
import androidx.appcompat.view.ActionMode;

// androidx.appcompat.app.AppCompatDelegateImpl (package-private there), reduced to the action-mode
// state its callback wrapper touches; onActionModeEnded tells the AppCompatCallback.
public final class CompatDelegateImpl {
    public Window window;
    public ViewGroup subDecor;
    public ActionMode actionMode;
    public View actionModeView;
    public PopupWindow actionModePopup;
    public Runnable showActionModePopup;
    public ViewAnimator fadeAnimator;
    public AppCompatCallback appCompatCallback;

    public void onActionModeEnded() {
        if (this.appCompatCallback != null) {
            // Reports the current actionMode, so callers must call this before clearing that
            // field; with no callback nothing happens.
            this.appCompatCallback.onSupportActionModeFinished(this.actionMode);
        }
    }
}
