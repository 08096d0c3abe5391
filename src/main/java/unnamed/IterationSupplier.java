/*
 * Supplier that reads one value from a captured IterationRecord. Kind 0 calls the supplier stored
 * under the flags key of the record's generic properties; any other kind returns the iteration
 * setting boxed.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.IterationRecord;

public final class IterationSupplier implements Supplier {
    public final int kind;
    public final IterationRecord record;

    public IterationSupplier(IterationRecord iterationRecord, int i) {
        this.kind = i;
        this.record = iterationRecord;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                return this.record.getGenericProperties().get("flags").get();
            default:
                return this.record.getIteration();
        }
    }
}
