/*
 * Declares the contract of a zip entry extra field: a header id, the length and bytes written to
 * the local file header and to the central directory, and parsing back from a slice of a byte
 * array. Parsing takes the slice as offset, length and array and is declared to throw
 * ZipException.
 */
package unnamed;

import java.util.zip.ZipException;

// commons-compress archivers.zip.ZipExtraField (an extra field of a zip entry) under another name;
// the parse methods take (offset, length, data).
public interface ZipExtraField {
    ZipShort getHeaderId();

    ZipShort getLocalFileDataLength();

    ZipShort getCentralDirectoryLength();

    byte[] getLocalFileDataData();

    byte[] getCentralDirectoryData();

    void parseFromLocalFileData(int offset, int length, byte[] data) throws ZipException;

    void parseFromCentralDirectoryData(int offset, int length, byte[] data) throws ZipException;
}
