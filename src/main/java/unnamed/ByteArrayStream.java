package unnamed;

import org.apache.commons.io.input.UnsynchronizedByteArrayInputStream;

// commons-io UnsynchronizedByteArrayInputStream's constants under another name; one is read
// and not used where the class is initialised.
public final class ByteArrayStream {
    /** UnsynchronizedByteArrayInputStream.END_OF_STREAM. */
    public static final int DEFAULT_VALUE = UnsynchronizedByteArrayInputStream.END_OF_STREAM;
}
