/*
 * Reads and writes the Zip64 extra field, keeping each value in a field that stays null until it
 * is parsed or set. Local data carries only the two sizes. Central directory data packs whichever
 * values are present in a fixed order: uncompressed size, compressed size, header offset, then
 * disk start, and absent values take no space.
 */
package unnamed;

import java.util.zip.ZipException;

/**
 * Zip64 extended information extra field: the uncompressed and compressed sizes,
 * the relative header offset and the disk start number.
 */
public final class Zip64ExtraField implements ZipExtraField {
	public static final ZipShort VERSION = new ZipShort(1);
	/**
	 * Raw copy of the last block passed to parseFromLocalFileData.
	 */
	public byte extraData[];
	public ZipEightByteInteger uncompressedSize;
	public ZipEightByteInteger compressedSize;
	public ZipEightByteInteger relativeHeaderOffset;
	public FourByteValue diskStart;
	
	public Zip64ExtraField() {
	}
	
	@Override
	public final ZipShort getHeaderId() {
		return VERSION;
	}
	
	@Override
	public final byte[] getLocalFileDataData() {
		byte free[];
		// Both sizes set gives 16 bytes and neither gives an empty array; exactly one set reports
		// an illegal argument.
		if(uncompressedSize == null && compressedSize == null)
			free = ByteArrays.EMPTY;
		else if(uncompressedSize != null && compressedSize != null) {
			free = new byte[16];
			writeSizes(free);
		} else {
            //Unexpected to come here			
			Logger.illegalArgument("Zip64 extended information must contain both size values in the local file header.");
            free  = null;
				
		}
		return free;
		
	}
	

	@Override
	public final void parseFromLocalFileData(int offset, int len, final byte[] data) throws ZipException{
		// Worked cases: len 24 reads three eight-byte values and no disk start; len 20 or 28 goes
		// through the central directory layout; len 12 reads only the disk start from its last
		// four bytes; len 8 keeps the copy and parses nothing.
		extraData = new byte[len];
		System.arraycopy(data, offset, extraData, 0, len);
        // 16 bytes or more, other than 24, are read with the central directory layout.
        if(len >= 16 && len != 24)
        	parseFromCentralDirectoryData(offset,len,data);
        else if(len == 24) {
        	uncompressedSize = new ZipEightByteInteger(data, offset);
        	compressedSize = new ZipEightByteInteger(data, offset + 8);
        	relativeHeaderOffset = new ZipEightByteInteger(data, offset + 16);
        }else if(len % 8 == 4)
        	diskStart = new FourByteValue(data, (offset + len) - 4);
	}
	
	@Override
	public final void parseFromCentralDirectoryData(int offset, int length, final byte buffer[]) throws ZipException {
		if(length != 0){
			// Empty data leaves every field unchanged; otherwise both sizes must be present. For
			// length 28, the sizes sit at 0 and 8, the offset at 16 and the disk start at 24.
			if(length < 16) 
				throw new ZipException("Zip64 extended information must contain both size values in the local file header.");
		    uncompressedSize = new ZipEightByteInteger(buffer, offset);
		    compressedSize = new ZipEightByteInteger(buffer, offset + 8);
		    offset += 16;
		    length -= 16;
		   if(length >= 8) {
			   relativeHeaderOffset = new ZipEightByteInteger(buffer, offset);
			   offset += 8;
			   length -= 8;
		   }
		   if(length >= 4)
			   diskStart = new FourByteValue(buffer, offset);
		}
	}
	
	 @Override
	public final byte[] getCentralDirectoryData() {
		// Sized from whichever fields are set, so it matches getCentralDirectoryLength; with all
		// four set it is 8+8+8+4 = 28 bytes.
		byte result[] = new byte[this.getCentralDirectoryLength().value];
		// writeSizes returns the next free index, so the header offset follows directly after the
		// sizes.
		int tmp = writeSizes(result);
        if(relativeHeaderOffset != null) {
        	System.arraycopy(ZipEightByteInteger.bigIntegerToBytes(relativeHeaderOffset.value),0,result, tmp, 8);
            tmp += 8;
        }
        if(diskStart != null)
        	System.arraycopy(FourByteValue.intToBytes(diskStart.value), 0, result, tmp, 4);
		return result;
	}
	
	 @Override
	public final ZipShort getCentralDirectoryLength() {
		int n = uncompressedSize == null ? 0 : 8;
		int n1 = compressedSize == null ? 0 : 8;
		int n2 = relativeHeaderOffset == null ? 0 : 8;
		int n3 = diskStart == null ? 0 : 4;
		return new ZipShort(n + n1 + n2 + n3);	
	}
	
/**
 * set all size field
 * @param data-- byte array to be written to
 * @return nb of byte written to the array.
 */
	public final int writeSizes(final byte []data) {
		// Writes the present sizes contiguously from index 0, so if only compressedSize is set it
		// lands at 0; the array must hold at least the returned count, or arraycopy throws.
		int n = 0;
		if(uncompressedSize != null) {
			System.arraycopy(ZipEightByteInteger.bigIntegerToBytes(uncompressedSize.value),0,data, n,8);
		    n += 8;	
		}
		if(compressedSize != null) {
			System.arraycopy(ZipEightByteInteger.bigIntegerToBytes(compressedSize.value), 0, data, n, 8);
		    n += 8;	
		}
		return n;
	}
	
	@Override
	public  final ZipShort getLocalFileDataLength() {
		// Checks only uncompressedSize, giving 16 when it is set and 0 otherwise.
		return new ZipShort(uncompressedSize != null ? 16 : 0);	
	}
}
