/*
 * One-method interface giving access to the popup, typed Action, that a listener drives.
 */
package unnamed;

// androidx.appcompat.view.menu.MenuPopupHelper as the forwarding listeners use it: resolve gives its
// popup (getPopup).
public interface ActionSource {
    Action resolve();
}
