package unnamed;

import org.apache.commons.io.input.UnsynchronizedByteArrayInputStream;

// commons-io UnsynchronizedByteArrayInputStream.Builder under another name.
public class ByteArrayStreamBuilder extends UnsynchronizedByteArrayInputStream.Builder {
}
