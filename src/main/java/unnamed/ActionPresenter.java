/*
 * Holds an ActionMenuView and forwards overflow open and close requests to it. The three public
 * fields carry popup and pending state that other code sets and reads.
 */
package unnamed;

import androidx.appcompat.widget.ActionMenuView;

// androidx.appcompat.widget ActionMenuPresenter (package-private there; reached through its public
// ActionMenuView) with the state its overflow button reads: the overflow popup (popupSource), the
// action-button popup (actionSource) and a posted open (pendingItem). collapse and expand are the
// names the copy gives to showOverflowMenu and hideOverflowMenu.
public class ActionPresenter {
    public final ActionMenuView menuView;
    public ActionSource popupSource;
    public ActionSource actionSource;
    public Object pendingItem;

    public ActionPresenter(ActionMenuView menuView) {
        this.menuView = menuView;
    }

    /**
     * Calls showOverflowMenu, so callers that want the overflow menu open use this method. It
     * returns the view's boolean answer.
     */
    public boolean collapse() {
        return this.menuView.showOverflowMenu();
    }

    /**
     * Calls hideOverflowMenu, so this method closes the overflow menu. It returns the view's
     * boolean answer.
     */
    public boolean expand() {
        return this.menuView.hideOverflowMenu();
    }
}
