/*
 * The ActionPresenter is kept in a final field, set once by the constructor and never replaced.
 */
package unnamed;

// androidx.appcompat.widget ActionMenuPresenter.ActionMenuPopupCallback: gives an action view the
// popup of its presenter (data).
public final class ItemHolderImpl {
    public final ActionPresenter data;

    public ItemHolderImpl(ActionPresenter data) {
        this.data = data;
    }
}
