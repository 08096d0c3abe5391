/*
 * Overwrites every metadata word with ScatterMapKt.AllEmpty; an empty array is left unchanged.
 */
package unnamed;

import java.util.Arrays;

import androidx.collection.ScatterMapKt;

// androidx.collection ScatterMap metadata helper: marks every control byte empty.
public final class Utils {
    public static void fillEmpty(long[] metadata) {
        Arrays.fill(metadata, ScatterMapKt.AllEmpty);
    }
}
