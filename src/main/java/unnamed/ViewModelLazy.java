/*
 * A Kotlin Lazy over a ViewModel that hands all the work to the androidx lazy in its field. The
 * constructor only passes the class and the three producers through, and nothing is resolved until
 * getValue is first called.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

// androidx.lifecycle.ViewModelLazy (what viewModels() returns) under the same name.
public final class ViewModelLazy implements Lazy<ViewModel> {
    private final androidx.lifecycle.ViewModelLazy<ViewModel> lazy;

    public ViewModelLazy(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        this.lazy = new androidx.lifecycle.ViewModelLazy<>(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public ViewModel getValue() {
        // The androidx lazy fetches the ViewModel from the store on the first call and caches it,
        // so later calls return that same instance.
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
