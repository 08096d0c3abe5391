package unnamed;

import com.google.crypto.tink.shaded.protobuf.ByteString;

// Stand-in for protobuf ByteString (the serialized key format AbstractSerializer.parse reads); ByteString cannot be subclassed, so it wraps one.
public final class ByteData {
    public final ByteString bytes;

    public ByteData(ByteString bytes) {
        this.bytes = bytes;
    }
}
