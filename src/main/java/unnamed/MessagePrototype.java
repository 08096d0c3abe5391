package unnamed;

// protobuf's GeneratedMessageLite (a message's default instance) under another name.
public abstract class MessagePrototype extends LiteMessage {
}
