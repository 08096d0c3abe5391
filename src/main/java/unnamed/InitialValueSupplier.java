/*
 * Returns a new, empty ArrayList on every get(), so no two callers ever receive the same list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.function.Supplier;

// The initial value of SchemaTypeLoaderImpl.SchemaTypeLoaderCache's thread-local list (a lambda,
// chosen by kind): a new empty list.
public final class InitialValueSupplier implements Supplier {
    public final int kind;

    public InitialValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new ArrayList();
    }
}
