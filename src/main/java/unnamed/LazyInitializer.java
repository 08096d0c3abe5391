/*
 * Produces a value on invoke according to kind. Kind 0 treats arg as a ViewModelStoreOwner and
 * gets its SavedStateHandlesVM through a ViewModelProvider. Any other kind allocates an empty
 * FlowValue array with the same length as the StreamCollector array held in arg.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandlesVM;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class LazyInitializer extends EnumBase implements ObjectSupplier {

    public final int kind;
    public final Object arg;

    public LazyInitializer(Object arg, int kind) {
        // The superclass receives 0 whatever the kind.
        super(0);
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        return switch (kind) {
            case 0 -> {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) arg;
                // Because the key is fixed, repeated calls for the same owner get back the view
                // model already stored under that key instead of creating a new one.
                yield (SavedStateHandlesVM)
                        new ViewModelProvider(
                                owner,
                                new ViewModelFactoryHelper()
                        ).get("androidx.lifecycle.internal.SavedStateHandlesVM", SavedStateHandlesVM.class);
            }
            default -> new FlowValue[((StreamCollector[]) arg).length];
        };
    }
}
