/*
 * Supplier that reads one country code from a CountryRecord, choosing which by the kind fixed at
 * construction.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.CountryRecord;

public final class CountryRecordSupplier implements Supplier {
    public final int kind;
    public final CountryRecord record;

    public CountryRecordSupplier(final CountryRecord record, final int kind) {
        this.kind = kind;
        this.record = record;
    }

    @Override
    public final Object get() {
        final int kind = this.kind;
        final CountryRecord record = this.record;
        short short1;
        // Kind 0 gives the default country; every other value, negatives included, gives the
        // current country.
        switch (kind) {
            case 0: {
                short1 = record.getDefaultCountry();
                break;
            }
            default: {
                short1 = record.getCurrentCountry();
                break;
            }
        }
        // The short is autoboxed to Short.
        return short1;
    }
}
