package unnamed;

// protobuf MessageLite (Tink's shaded copy) under another name.
public interface ProtoMessage extends com.google.crypto.tink.shaded.protobuf.MessageLite {
}
