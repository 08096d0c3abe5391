/*
 * Menu popup interface whose isEnabled reports whether the popup is currently showing.
 */
package unnamed;

import androidx.appcompat.view.menu.ShowableListMenu;

// androidx.appcompat.view.menu.ShowableListMenu under another name; isEnabled is isShowing.
public interface Action extends ShowableListMenu {
    default boolean isEnabled() {
        return isShowing();
    }
}
