/*
 * Action menu item view subclass that adds three public fields for forwarding listeners to read
 * and set. The superclass does all drawing, layout and click handling.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.view.menu.MenuItemImpl;

// androidx.appcompat.view.menu.ActionMenuItemView with the state its ForwardingListener reads made
// public: the popup callback (id), the item invoker (Q) and the item (H); package-private there.
public class ActionMenuItemView extends androidx.appcompat.view.menu.ActionMenuItemView {
    public Object id;
    public ActionVisibility Q;
    public MenuItemImpl H;

    public ActionMenuItemView(Context context) {
        super(context);
    }
}
