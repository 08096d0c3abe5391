/*
 * Byte-size arithmetic for protobuf encoding, delegated to CodedOutputStream.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.CodedOutputStream;

// protobuf's CodedOutputStream size computations under another name.
public final class CodedSizes {
    public static int tagSize(int fieldNumber) {
        return CodedOutputStream.computeTagSize(fieldNumber);
    }

    public static int varintSize(int value) {
        // Treats value as unsigned, so any negative int takes 5 bytes.
        return CodedOutputStream.computeUInt32SizeNoTag(value);
    }

    public static int bytesSize(int fieldNumber, KeyProtoData value) {
        // Tag, then length prefix, then payload; e.g. field 1 holding 3 bytes is 1 + 1 + 3 = 5.
        return tagSize(fieldNumber) + varintSize(value.size()) + value.size();
    }
}
