/*
 * Declares no abstract methods, so implementers owe nothing; its one static helper forwards a view
 * to ViewTreeViewModelStoreOwner.get.
 */
package unnamed;

// A Tink primitive (Aead, Mac, ...) as a key manager returns it, under another name.
public interface Primitive {

    /**
     * Also androidx.lifecycle.ViewTreeViewModelStoreOwner.get: the ViewModelStoreOwner
     * set on the view or its nearest ancestor, or null.
     */
    static androidx.lifecycle.ViewModelStoreOwner findViewOwner(android.view.View view) {
        return androidx.lifecycle.ViewTreeViewModelStoreOwner.get(view);
    }
}
