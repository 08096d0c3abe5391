/*
 * Abstract base that combines Android component callbacks, context-menu creation, lifecycle,
 * view-model store, default factory and saved-state ownership, with no members of its own.
 */
package unnamed;

import android.content.ComponentCallbacks;
import android.view.View;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

public abstract class ContextMenuTarget implements ComponentCallbacks, View.OnCreateContextMenuListener, LifecycleOwner, ViewModelStoreOwner, HasDefaultViewModelProviderFactory, SavedStateOwner {}
