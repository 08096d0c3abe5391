/*
 * size() is the array's length; the array is kept as passed, not copied, so later writes to it
 * show through.
 */
package unnamed;

// protobuf's ByteString (the serialized bytes of a message field) under another name.
public class KeyProtoData {
    public final byte[] bytes;

    public KeyProtoData(byte[] bytes) {
        this.bytes = bytes;
    }

    public int size() {
        return bytes.length;
    }
}
