package unnamed;

// Protobuf-lite's Parser (what a generated message's PARSER holds); callers only pass it around.
public interface MessageParser {
}
