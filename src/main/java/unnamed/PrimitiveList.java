package unnamed;

// protobuf's Internal.ProtobufList marker (a list that knows whether it is still mutable) under another name.
public interface PrimitiveList {
}
