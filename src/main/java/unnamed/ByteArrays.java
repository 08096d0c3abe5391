package unnamed;

import org.apache.commons.compress.utils.ByteUtils;

// commons-compress utils.ByteUtils' constants under another name.
public final class ByteArrays {
    /** ByteUtils.EMPTY_BYTE_ARRAY. */
    public static final byte[] EMPTY = ByteUtils.EMPTY_BYTE_ARRAY;
}
