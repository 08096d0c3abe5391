/*
 * Reads one field of a formatting run each time it is asked: mode 0 yields the run's character
 * position, and any other mode yields its font index.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.common.FormatRun;

public final class FormatRunSupplier implements Supplier {
    public final int mode;
    public final FormatRun run;

    public FormatRunSupplier(FormatRun run, int mode) {
        this.mode = mode;
        this.run = run;
    }

    @Override
    public final Object get() {
        switch (mode) {
            case 0:
                return run.getCharacterPos();
            default:
                return run.getFontIndex();
        }
    }
}
