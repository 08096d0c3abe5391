package unnamed;

import android.content.ComponentCallbacks;
import android.view.View;

/**
 * Abstract base that only combines these interfaces and has no body.
 */
public abstract class ContextMenuTarget implements ComponentCallbacks, View.OnCreateContextMenuListener, ny0, ViewModelStoreOwner2, DefaultFactoryOwner, SavedStateOwner {}
