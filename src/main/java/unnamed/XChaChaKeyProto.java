/*
 * Parses the serialized key in data.bytes into the protobuf message and reads its version and key
 * value back out of that message.
 */
package unnamed;

import com.google.crypto.tink.proto.XChaCha20Poly1305Key;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

// Tink's proto.XChaCha20Poly1305Key (the serialized key: version and key value) under another
// name; it holds the real message.
public final class XChaChaKeyProto {
    public final XChaCha20Poly1305Key proto;

    public XChaChaKeyProto(XChaCha20Poly1305Key proto) {
        this.proto = proto;
    }

    public static XChaChaKeyProto parseFrom(KeyProtoData data, ExtensionRegistry registry) throws InvalidProtocolException {
        try {
            return new XChaChaKeyProto(XChaCha20Poly1305Key.parseFrom(data.bytes, ExtensionRegistryLite.getEmptyRegistry()));
        } catch (InvalidProtocolBufferException e) {
            // A protobuf parse failure becomes an InvalidProtocolException that keeps the same
            // message and has the protobuf exception as its cause. Other exceptions pass through
            // unchanged.
            InvalidProtocolException wrapped = new InvalidProtocolException(e.getMessage());
            wrapped.initCause(e);
            throw wrapped;
        }
    }

    public int getVersion() {
        return proto.getVersion();
    }

    public ByteString getKeyValue() {
        return proto.getKeyValue();
    }
}
