package unnamed;

// protobuf's ArrayDecoders.Registers (state passed along while parsing a byte array) under another name.
public final class ParseOptions {
}
