/*
 * A Supplier that reads one property of the stored UnicodeString on every get, with kind choosing
 * which: 0 the char count, 1 the option flags, 2 the text, 3 the formatRuns generic property, and
 * any other kind the extended rich text. Nothing is cached, so each call reflects the string's
 * current state.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.common.UnicodeString;

public final class UnicodeStringSupplier implements Supplier {
    public final int kind;
    public final UnicodeString string;
    public UnicodeStringSupplier(UnicodeString string, int kind) {
        this.kind = kind;
        this.string = string;
    }

    public final Object get() {
        int i = this.kind;
        UnicodeString unicodeString = this.string;
        switch (i) {
            case 0:
                return unicodeString.getCharCount();
            case 1:
                return unicodeString.getOptionFlags();
            case 2:
                return unicodeString.getString();
            case 3:
                // The map returns a supplier stored under the exact key formatRuns, and the
                // trailing get() calls it to produce the value.
                return unicodeString.getGenericProperties().get("formatRuns").get();
            default:
                return unicodeString.getExtendedRst();
        }
    }
}
