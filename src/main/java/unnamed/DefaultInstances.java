package unnamed;

// protobuf's ExtensionSchema (access to a message's extensions) under another name.
public final class DefaultInstances {
}
