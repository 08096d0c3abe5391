/*
 * A zip extra field that packs a 15-bit alignment and a one-bit flag into a 2-byte value. The
 * local-file copy adds padding bytes after that value. Parsing splits the value back into its
 * parts. Local parsing also counts every byte after the first two as padding.
 */
package unnamed;

import java.util.zip.ZipException;

public final class ResourceAlignmentExtraField
implements ZipExtraField {
    /**
     * 41246 is the 0xa11e named in the parse error message.
     */
    public static final ZipShort HEADER_ID = new ZipShort(41246);
    public short alignment;
    public boolean flag;
    public int padding;

    @Override
    public ZipShort getHeaderId() {
        return HEADER_ID;
    }

    @Override
    public byte[] getCentralDirectoryData() {
        short s = this.alignment;
        // The flag is bit 15 (32768) and the alignment fills the low 15 bits; alignment 4 with the
        // flag set gives 32772.
        return ZipShort.toBytes((this.flag ? 32768 : 0) | s);
    }

    @Override
    public byte[] getLocalFileDataData() {
        // The padding bytes stay zero because a new array is zero-filled.
        byte[] byArray = new byte[this.padding + 2];
        short s = this.alignment;
        ZipShort.putBytes((this.flag ? 32768 : 0) | s, 0, byArray);
        return byArray;
    }

    @Override
    public ZipShort getCentralDirectoryLength() {
        return new ZipShort(2);
    }

    @Override
    public ZipShort getLocalFileDataLength() {
        return new ZipShort(this.padding + 2);
    }

    @Override
    public void parseFromLocalFileData(int n, int n2, byte[] byArray) throws ZipException {
        this.parseFromCentralDirectoryData(n, n2, byArray);
        // A length of 6 gives padding 4.
        this.padding = n2 - 2;
    }

    @Override
    public void parseFromCentralDirectoryData(int n, int n2, byte[] byArray) throws ZipException {
        // Lengths under 2 are rejected before anything is read.
        if (n2 < 2) {
            throw new ZipException(FipsMode.append(n2, "Too short content for ResourceAlignmentExtraField (0xa11e): "));
        }
        int value = (int) AtomicReferenceUpdater.readValue(n, 2, byArray);
        // Masking splits 32772 into alignment 4 and flag true.
        this.alignment = (short) (value & 0x7fff);
        this.flag = (value & 0x8000) != 0;
    }
}
