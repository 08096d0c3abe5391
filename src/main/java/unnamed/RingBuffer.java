/*
 * Holds only the ring's state and the Supply that fills it, and nothing here moves the positions.
 * data starts null and the three counters start at zero until other code sets them.
 */
package unnamed;

// XmlBeans impl.store.Saver.InputStreamSaver.OutputStreamImpl as the read side of its ring, under
// another name: data is the ring, readPos and writePos where bytes are read and added, readCount
// the room freed by reading, and supply.awaitData encodes ahead until the bytes asked for are
// there.
public final class RingBuffer {
    public final Supply supply;
    public byte[] data;
    public int readPos;
    public int writePos;
    public int readCount;

    public RingBuffer(Supply supply) {
        this.supply = supply;
    }

    // InputStreamSaver.ensure under another name.
    public interface Supply {
        /** Encodes ahead until at least count bytes are buffered (or the document ends); the number buffered. */
        int awaitData(int count);
    }
}
