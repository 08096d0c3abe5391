package unnamed;

// protobuf's Reader (reads fields from an input) under another name.
public interface CodedReader {
}
