package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

// R8's class for LocalViewModelStoreOwner's default ({ null }) under its R8 name; A is the instance.
public final class g4 implements Function0<ViewModelStoreOwner> {
    public static final g4 A = new g4();

    @Override
    public ViewModelStoreOwner invoke() {
        return null;
    }
}
