/*
 * Only forwards the description, which becomes the exception's message; it adds no fields or
 * behaviour.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

// protobuf's InvalidProtocolBufferException (Tink's shaded copy) under another name.
public class InvalidMessageException extends InvalidProtocolBufferException {
    public InvalidMessageException(String description) {
        super(description);
    }
}
