/*
 * Single accessor returning a GeneratedMessage; implementers decide which one.
 */
package unnamed;

// protobuf's MessageLiteOrBuilder (getDefaultInstanceForType) under another name.
public interface MessageOwner {
    GeneratedMessage getMessage();
}
