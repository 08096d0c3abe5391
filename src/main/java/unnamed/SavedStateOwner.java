/*
 * LifecycleOwner that also exposes a SavedStateRegistryOwner through getSavedStateRegistry.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistryOwner;

public interface SavedStateOwner extends LifecycleOwner
{
    SavedStateRegistryOwner getSavedStateRegistry();
}
