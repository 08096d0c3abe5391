/*
 * Byte-array key with content-based equality.
 */
package unnamed;

import java.util.Arrays;

// Tink's PrimitiveSet.Prefix (an output prefix compared by content) under another name.
public final class PrefixKey {
    public final byte[] prefix;

    public PrefixKey(byte[] prefix) {
        // Stored as given, not copied; changing its bytes after use as a key breaks lookups.
        this.prefix = prefix;
    }

    @Override
    public boolean equals(Object other) {
        // Separate arrays with equal bytes are equal, and hashCode agrees, so both find one entry.
        return other instanceof PrefixKey && Arrays.equals(prefix, ((PrefixKey) other).prefix);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(prefix);
    }
}
