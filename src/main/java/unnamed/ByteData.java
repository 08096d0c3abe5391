/*
 * Holder whose final field keeps the same ByteString reference for its whole life.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ByteString;

// Wraps a protobuf ByteString (the serialized key format AbstractSerializer.parse reads), as ByteString cannot be subclassed.
public final class ByteData {
    public final ByteString bytes;

    public ByteData(ByteString bytes) {
        this.bytes = bytes;
    }
}
