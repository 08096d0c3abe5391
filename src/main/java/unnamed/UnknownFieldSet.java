/*
 * Keeps unknown fields in parallel tag and value arrays whose first count slots are live. EMPTY
 * has no room, create starts a mutable set with room for eight, and merge returns a new mutable
 * set, leaving its inputs as they were.
 */
package unnamed;

import java.util.Arrays;

// protobuf's UnknownFieldSetLite (tags and values of fields the schema does not know) under another name.
public final class UnknownFieldSet {
    public static final UnknownFieldSet EMPTY = new UnknownFieldSet(0, new int[0], new Object[0], false);
    public int count;
    public int[] tags;
    public Object[] values;
    /**
     * -1 marks the serialized size as not yet computed.
     */
    public int memoizedSize = -1;
    public boolean mutable;

    private UnknownFieldSet(int count, int[] tags, Object[] values, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    public static UnknownFieldSet create() {
        return new UnknownFieldSet(0, new int[8], new Object[8], true);
    }

    public static UnknownFieldSet merge(UnknownFieldSet first, UnknownFieldSet second) {
        int count = first.count + second.count;
        // Example: counts 2 and 3 give 5. copyOf keeps first's two live tags, trimming its spare
        // slots or padding with zeros, and then arraycopy fills slots 2 to 4 from second.
        int[] tags = Arrays.copyOf(first.tags, count);
        System.arraycopy(second.tags, 0, tags, first.count, second.count);
        Object[] values = Arrays.copyOf(first.values, count);
        System.arraycopy(second.values, 0, values, first.count, second.count);
        return new UnknownFieldSet(count, tags, values, true);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnknownFieldSet)) {
            return false;
        }
        UnknownFieldSet set = (UnknownFieldSet) other;
        // Comparing trimmed copies means spare slots, even with leftover contents, never affect
        // equality or the hash.
        return count == set.count
                && Arrays.equals(Arrays.copyOf(tags, count), Arrays.copyOf(set.tags, count))
                && Arrays.deepEquals(Arrays.copyOf(values, count), Arrays.copyOf(set.values, count));
    }

    @Override
    public int hashCode() {
        return (527 + count) * 31 + Arrays.hashCode(Arrays.copyOf(tags, count)) * 31 + Arrays.deepHashCode(Arrays.copyOf(values, count));
    }
}
