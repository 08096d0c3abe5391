/*
 * Adds nothing to its superclass: the description given is what getMessage() returns.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

// protobuf's InvalidProtocolBufferException (Tink's shaded copy) under another name.
public class InvalidProtocolException extends InvalidProtocolBufferException {
    public InvalidProtocolException(String description) {
        super(description);
    }
}
