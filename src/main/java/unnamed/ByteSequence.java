/*
 * Byte string subclass whose constructor hands the array straight to the superclass.
 */
package unnamed;

// okio.ByteString under another name.
public class ByteSequence extends okio.ByteString {
    public ByteSequence(byte[] data) {
        super(data);
    }
}
