/*
 * Returns the ViewModelStoreOwner set on view or on its nearest ancestor, or null when nothing up
 * the tree has one.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

// androidx.lifecycle.ViewTreeViewModelStoreOwner.get under another name.
public final class ViewModelStoreOwnerLookup {
    public static ViewModelStoreOwner find(View view) {
        return ViewTreeViewModelStoreOwner.get(view);
    }
}
