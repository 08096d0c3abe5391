package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

public interface OwnerContract extends LifecycleOwner2, ViewModelStoreOwner {
}
