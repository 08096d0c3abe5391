/*
 * Bridges a SavedStateRegistry to the SavedStateHandle map held by a view model that is obtained
 * through a LazyValue. performRestore runs once until the next save and merges any kept bundle
 * with the registry's state for this provider's key into restoredState. saveState starts from that
 * kept bundle and adds each handle's non-empty bundle under its key. It then clears the restored
 * flag, so the next performRestore runs again.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandlesVM;

import java.util.Map;
import androidx.lifecycle.SavedStateHandle;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistry.SavedStateProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class SavedStateHandlesProvider implements SavedStateProvider {
    public final LazyValue handlesModel;
    public Bundle restoredState;
    public boolean restored;
    public final SavedStateRegistry registry;

    public SavedStateHandlesProvider(SavedStateRegistry savedStateRegistry, ViewModelStoreOwner viewModelStoreOwner) {
        // Calling getClass makes a null registry fail here with a NullPointerException.
        savedStateRegistry.getClass();
        this.registry = savedStateRegistry;
        LazyInitializer lazyInitializer = new LazyInitializer(viewModelStoreOwner, 0);
        this.handlesModel = new LazyValue(lazyInitializer);
    }

    @Override
    public final Bundle saveState() {
        Bundle bundleCreate = new Bundle();
        Bundle bundle = this.restoredState;
        if (bundle != null) {
            bundleCreate.putAll(bundle);
        }
        for (Map.Entry<String, SavedStateHandle> entry : ((SavedStateHandlesVM) this.handlesModel.getValue()).getHandles().entrySet()) {
            String key = entry.getKey();
            Bundle bundleSaveState = entry.getValue().savedStateProvider().saveState();
            // A handle whose state equals Bundle.EMPTY is left out, so a key copied from
            // restoredState keeps its old bundle in that case.
            if (!BundleUtil.isEqual(bundleSaveState, Bundle.EMPTY)) {
                bundleCreate.putBundle(key, bundleSaveState);
            }
        }
        this.restored = false;
        return bundleCreate;
    }

    public final void performRestore() {
        if (this.restored) {
            return;
        }
        // The registry returns this key's bundle only once. It is merged over any kept bundle, so
        // on equal keys the registry's entry wins.
        Bundle bundleConsumeRestoredStateForKey = this.registry.consumeRestoredStateForKey("androidx.lifecycle.internal.SavedStateHandlesProvider");
        Bundle bundleCreate = new Bundle();
        Bundle bundle = this.restoredState;
        if (bundle != null) {
            bundleCreate.putAll(bundle);
        }
        if (bundleConsumeRestoredStateForKey != null) {
            bundleCreate.putAll(bundleConsumeRestoredStateForKey);
        }
        this.restoredState = bundleCreate;
        this.restored = true;
        SavedStateHandlesVM savedStateHandlesVM = (SavedStateHandlesVM) this.handlesModel.getValue();
    }
}
