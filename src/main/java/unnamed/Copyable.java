/*
 * Gives callers the message's default instance through one call.
 */
package unnamed;

// protobuf's MessageLiteOrBuilder (getDefaultInstanceForType) under another name.
public interface Copyable {
    GeneratedMessage getDefaultInstance();
}
