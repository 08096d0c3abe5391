/*
 * Holds two parallel arrays of the given capacity, values and their ThreadContextTransfer entries,
 * plus a pool and a size that starts at zero.
 */
package unnamed;

/**
 * Fixed-size buffer of values and their entries.
 */
public final class SlotBuffer {
    public int size;
    public final CancellableContinuation pool;
    public final Object[] values;
    public final ThreadContextTransfer[] entries;

    public SlotBuffer(int capacity, CancellableContinuation pool) {
        this.pool = pool;
        values = new Object[capacity];
        entries = new ThreadContextTransfer[capacity];
    }
}
