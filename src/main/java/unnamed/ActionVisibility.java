/*
 * Single-method callback that takes one menu item and returns a boolean for it.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuItemImpl;

// androidx.appcompat.view.menu.MenuBuilder.ItemInvoker: canShow is invokeItem (true when the item
// was invoked).
public interface ActionVisibility {
    boolean canShow(MenuItemImpl item);
}
