/*
 * Pooled buffer of SQL query arguments that records each bound value by 1-based slot and later
 * replays the values onto another binder or a SupportSQLiteProgram. obtain hands out the smallest
 * pooled buffer whose capacity fits the requested argument count, or a new one, and sets its query
 * and size. Callers bind slots, replay them with bindTo, then call release to put the buffer back
 * in the shared POOL. close does nothing, so only release returns a buffer. Every access to POOL
 * synchronizes on POOL itself.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import androidx.sqlite.db.SupportSQLiteProgram;

public final class ValueBuffer implements Provider2, Provider {
    /**
     * Keyed by capacity, so releasing a second buffer of the same capacity replaces the one
     * already pooled.
     */
    public static final TreeMap POOL = new TreeMap();
    public final byte[][] blobs;
    public final int capacity;
    public final double[] doubles;
    public final long[] longs;
    public volatile String query;
    public int size;
    public final String[] strings;
    /**
     * Per-slot type code: 1 null, 2 long, 3 double, 4 string, 5 blob. A 0, the array default,
     * marks an unbound slot, which bindTo skips.
     */
    public final int[] types;

    public ValueBuffer(int i) {
        this.capacity = i;
        // One extra element lets slots 1 through capacity index the arrays directly; element 0 is
        // never bound.
        int i2 = i + 1;
        this.types = new int[i2];
        this.longs = new long[i2];
        this.doubles = new double[i2];
        this.strings = new String[i2];
        this.blobs = new byte[i2][];
    }

    @Override
    public final String getKey() {
        String query = this.query;
        if (query != null) {
            return query;
        }
        // A missing query is reported through Logger.illegalState before null is returned.
        Logger.illegalState("Required value was null.");
        return null;
    }

    @Override
    public final void bindNull(int i) {
        this.types[i] = 1;
    }

    @Override
    public final void bindBlob(int i, byte[] bArr) {
        this.types[i] = 5;
        this.blobs[i] = bArr;
    }

    @Override
    public final void bindLong(int i, long j) {
        this.types[i] = 2;
        this.longs[i] = j;
    }

    @Override
    public final void bindString(int i, String str) {
        this.types[i] = 4;
        this.strings[i] = str;
    }

    @Override
    public final void bindDouble(double d, int i) {
        // Unlike the other bind methods, this one takes the value before the index.
        this.types[i] = 3;
        this.doubles[i] = d;
    }

    public final void release() {
        TreeMap treeMap = POOL;
        synchronized (treeMap) {
            // Trim example: with 16 entries, the 6 largest keys are removed, leaving 10.
            treeMap.put(Integer.valueOf(this.capacity), this);
            // drop the largest pooled buffers until ten remain
            if (treeMap.size() > 15) {
                int size = treeMap.size() - 10;
                Iterator it = treeMap.descendingKeySet().iterator();
                while (true) {
                    int i = size - 1;
                    if (size <= 0) {
                        break;
                    }
                    it.next();
                    it.remove();
                    size = i;
                }
            }
        }
    }

    @Override
    public final void close() {
    }

    public static final ValueBuffer obtain(int i, String str) {
        TreeMap treeMap = POOL;
        synchronized (treeMap) {
            // Takes the smallest pooled capacity at or above i. With buffers of capacity 4 and 8
            // pooled, obtain(5) takes the 8 and sets size to 5, so size never exceeds capacity.
            Map.Entry ceilingEntry = treeMap.ceilingEntry(Integer.valueOf(i));
            if (ceilingEntry != null) {
                treeMap.remove(ceilingEntry.getKey());
                ValueBuffer valueBuffer = (ValueBuffer) ceilingEntry.getValue();
                // Only query and size are reset; slot types and values from the earlier use remain
                // until they are rebound.
                valueBuffer.query = str;
                valueBuffer.size = i;
                return valueBuffer;
            }
        }
        // Built outside the lock, since a new buffer touches no shared state.
        ValueBuffer valueBuffer2 = new ValueBuffer(i);
        valueBuffer2.query = str;
        valueBuffer2.size = i;
        return valueBuffer2;
    }

    @Override
    public final void bindTo(Provider binder) {
        // Only slots 1 through size are replayed, so stale slots beyond size are ignored.
        int count = this.size;
        // argument slots are numbered from 1
        for (int index = 1; index <= count; index++) {
            switch (this.types[index]) {
                case 1:
                    binder.bindNull(index);
                    break;
                case 2:
                    binder.bindLong(index, this.longs[index]);
                    break;
                case 3:
                    binder.bindDouble(this.doubles[index], index);
                    break;
                case 4: {
                    String value = this.strings[index];
                    if (value == null) {
                        // A string or blob slot holding null is reported through
                        // Logger.illegalArgument and ends the replay, leaving later slots unbound.
                        Logger.illegalArgument("Required value was null.");
                        return;
                    }
                    binder.bindString(index, value);
                    break;
                }
                case 5: {
                    byte[] blob = this.blobs[index];
                    if (blob == null) {
                        Logger.illegalArgument("Required value was null.");
                        return;
                    }
                    binder.bindBlob(index, blob);
                    break;
                }
                default:
                    break;
            }
        }
    }

    @Override
    public final int getArgCount() {
        return this.size;
    }

    /**
     * The same bindings as bindTo(Provider), given to a SupportSQLiteProgram.
     */
    @Override
    public final void bindTo(androidx.sqlite.db.SupportSQLiteProgram program) {
        // Unlike the Provider overload, this one passes null strings and blobs through unchecked,
        // and the program's bindDouble takes the index first.
        for (int index = 1; index <= this.size; index++) {
            switch (this.types[index]) {
                case 1:
                    program.bindNull(index);
                    break;
                case 2:
                    program.bindLong(index, this.longs[index]);
                    break;
                case 3:
                    program.bindDouble(index, this.doubles[index]);
                    break;
                case 4:
                    program.bindString(index, this.strings[index]);
                    break;
                case 5:
                    program.bindBlob(index, this.blobs[index]);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public final void setListener(SupportSQLiteProgram listener) {
        // Delegates to the SupportSQLiteProgram overload of bindTo, which binds every recorded
        // slot up to size.
        bindTo(listener);
    }
}
