/*
 * Press handling for two kinds of views behind one ViewPressHandler subclass: kind 0 wraps an
 * ActionMenuItemView, and kind 1 wraps an ActionView that owns a presenter. Each overridden method
 * switches on kind and casts the stored view back to its real type. Because kind is fixed by
 * whichever constructor ran, those casts always match the view that was stored.
 */
package unnamed;

import android.view.View;


public final class ActionMenuItemAdapter extends ViewPressHandler {
    /**
     * Set to 0 or 1 by the two constructors. getAction and invokeAction send 0 to the menu-item
     * path and anything else to the ActionView path.
     */
    public final int kind;
    public final View view;

    /**
     * Kind 0: the same view goes to the superclass and is kept for the casts below.
     */
    public ActionMenuItemAdapter(ActionMenuItemView actionMenuItemView) {
        super(actionMenuItemView);
        this.kind = 0;
        this.view = actionMenuItemView;
    }

    @Override // unnamed.ViewPressHandler
    public final Action getAction() {
        int i = this.kind;
        View view = this.view;
        switch (i) {
            case 0:
                // The view's id field holds an ItemHolderImpl here. A null id or a null
                // actionSource both give no action.
                Object obj = ((ActionMenuItemView) view).id;
                if (obj != null) {
                    ActionSource actionSource = ((ItemHolderImpl) obj).data.actionSource;
                    return actionSource != null ? actionSource.resolve() : null;
                }
                return null;
            default:
                ActionSource actionSource2 = ((ActionView) view).presenter.popupSource;
                if (actionSource2 != null) {
                    return actionSource2.resolve();
                }
                return null;
        }
    }

    @Override // unnamed.ViewPressHandler
    public final boolean invokeAction() {
        int i = this.kind;
        View view = this.view;
        switch (i) {
            case 0:
                ActionMenuItemView actionMenuItemView = (ActionMenuItemView) view;
                ActionVisibility actionVisibility = actionMenuItemView.Q;
                // Returns false at once unless a visibility check exists and allows showing. Only
                // then is the action resolved, and it must also be enabled.
                if (actionVisibility == null || !actionVisibility.canShow(actionMenuItemView.H)) {
                    return false;
                }
                Action action = getAction();
                return action != null && action.isEnabled();
            // For an ActionView, a press collapses the presenter and always counts as handled.
            default:
                ((ActionView) view).presenter.collapse();
                return true;
        }
    }

    @Override // unnamed.ViewPressHandler
    public boolean handleLongClick() {
        switch (this.kind) {
            case 1:
                ActionPresenter actionPresenter = ((ActionView) this.view).presenter;
                // A pending item blocks expanding, and the long click is reported as not handled.
                if (actionPresenter.pendingItem != null) {
                    return false;
                }
                actionPresenter.expand();
                return true;
            default:
                return super.handleLongClick();
        }
    }

    /**
     * Kind 1: the superclass gets the second view, while the casts in this class use the first, so
     * the two may differ.
     */
    public ActionMenuItemAdapter(ActionView actionView, ActionView actionView2) {
        super(actionView2);
        this.kind = 1;
        this.view = actionView;
    }
}
