/*
 * Finds the SavedStateRegistryOwner set on view or on its nearest ancestor, and returns null when
 * none has one.
 */
package unnamed;

import android.view.View;

import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

// androidx.savedstate.ViewTreeSavedStateRegistryOwner.get under another name.
public final class SavedStateOwnerLookup {
    public static SavedStateRegistryOwner find(View view) {
        return ViewTreeSavedStateRegistryOwner.get(view);
    }
}
