/*
 * Static helpers: one wraps a continuation with its dispatcher's interception, the other reads a
 * little-endian number from a byte array.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

// A shared base class: kotlin.coroutines.intrinsics' intercepted(), the base of
// kotlin.collections.MapsKt and the base of AbstractFuture's AtomicHelper.
public abstract class AtomicReferenceUpdater {
    public static Continuation intercepted(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    /** commons-compress ByteUtils.fromLittleEndian: length bytes of data from offset, little-endian. */
    public static long readValue(int offset, int length, byte[] data) {
        // Example: bytes 0x01 0x02 at offset 0 with length 2 give 0x0201, which is 513. The
        // library rejects lengths over 8.
        return org.apache.commons.compress.utils.ByteUtils.fromLittleEndian(data, offset, length);
    }
}
