/*
 * Returns null when neither the view nor any of its ancestors has a LifecycleOwner set.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

// androidx.lifecycle.ViewTreeLifecycleOwner.get under another name.
public final class LifecycleOwnerLookup {
    public static LifecycleOwner find(View view) {
        return ViewTreeLifecycleOwner.get(view);
    }
}
