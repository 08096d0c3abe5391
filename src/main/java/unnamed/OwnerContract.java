/*
 * Joins LifecycleOwner and ViewModelStoreOwner into one type without adding members.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.LifecycleOwner;

public interface OwnerContract extends LifecycleOwner, ViewModelStoreOwner {
}
