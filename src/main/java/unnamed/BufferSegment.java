/*
 * Node of a doubly linked list of byte blocks; readable data lies from pos up to limit.
 */
package unnamed;

// okio.Segment (8 KiB of a buffer's data, linked to its neighbours) under another name.
public final class BufferSegment {
    public final byte[] data;
    public int pos;
    public int limit;
    public boolean shared;
    public boolean owner;
    public BufferSegment next;
    public BufferSegment prev;

    public BufferSegment() {
        // A new segment gets a fresh 8192-byte array and starts empty, with pos and limit both 0.
        // It shares that array with no one and owns it.
        this(new byte[8192], 0, 0, false, true);
    }

    public BufferSegment(byte[] data, int pos, int limit, boolean shared, boolean owner) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = owner;
    }
}
