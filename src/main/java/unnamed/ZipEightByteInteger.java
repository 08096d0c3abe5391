package unnamed;

import java.io.Serializable;
import java.math.BigInteger;

/** 
 * Utility class that represents a eight byte integer with conversion
 * rules for the little endian byte order of ZIP files.
 *
 **/
public final class ZipEightByteInteger implements Serializable
{
    /** 
     * byte[] to BigInteger  value
     * @param bytes bytes
     * @param offset offset
     */
    public ZipEightByteInteger (byte[] bytes, int offset)
    {
        // Reads eight bytes starting at offset, so offset + 7 must lie inside the array.
        value = getBigIntegerValue(offset, bytes);
    }

    /** 
     * @param value the value
     */
    public ZipEightByteInteger (long value)
    {
        this.value = BigInteger.valueOf(value);
    }

    /** 
     * convert from long to byte array
     * @param value long value
     * @return  one array of bytes
     */
    public static byte[] longToBytes (final long value)
    {
        return bigIntegerToBytes(BigInteger.valueOf(value));
    }

    /** 
     * convert from BigInteger to byte array
     * @param value big integer value
     * @return  one array of bytes
     */
  public static byte[] bigIntegerToBytes (BigInteger value)
      {
          byte[] result = new byte[8];
          // Only the low 64 bits are kept, so larger values are cut down to those bits.
          long tempVal = value.longValue();
          
          // Least significant byte first, as in ZIP little-endian order.
          result[0] = (byte) ((tempVal & 0x00000000000000FFL));

          result[1] = (byte) ((tempVal & 0x000000000000FF00L) >> 8);

          result[2] = (byte) ((tempVal &  0x0000000000FF0000L) >> 16);

          result[3] = (byte) ((tempVal & 0x00000000FF000000L) >> 24);

          result[4] = (byte) ((tempVal & 0x000000FF00000000L) >> 32);

          result[5] = (byte) ((tempVal & 0x0000FF0000000000L) >> 40);

          result[6] = (byte) ((tempVal & 0x00FF000000000000L) >> 48);

          // The mask drops bit 63, and the check below sets it again; e.g. 2^63 gives 0x80 in the
          // last byte.
          result[7] = (byte) ((tempVal & 0x7F00000000000000L) >> 56);

          if (value.testBit(63)) result[7] |=  0xFFFFFF80;   // -128 = 0xFFFFFF80

          return result;
      }

  /** 
  Return value of given bytes as a long.  Note that this returns a long
  value whereas getBigIntegerValue returns a BigInteger.
  */
  public static long getLongValue (final int offset, final byte[] buffer)
  {
      // Values of 2^63 and above wrap to negative, e.g. eight 0xFF bytes give -1.
      BigInteger b = getBigIntegerValue(offset, buffer);
      return b.longValue();
  }

  /** 
   * Reads eight little endian bytes as a BigInteger
   * @param offset offset
   * @param buffer bytes
   * @return value BigInteger
   */
  public static BigInteger getBigIntegerValue (final int offset, final byte[] buffer)
      {
          // The top byte is masked with 0x7F so res stays non-negative, and bit 63 is added below
          // as an unsigned bit.
          long res =
              ((long) buffer[offset + 7] << 56) & 0x7F00000000000000L;
          res += ((long) buffer[offset + 6] << 48) & 0xFF000000000000L;
          res += ((long) buffer[offset + 5] << 40) & 0xFF0000000000L;
          res += ((long) buffer[offset + 4] << 32) & 0xFF00000000L;
          res += ((long) buffer[offset + 3] << 24) & 0xFF000000L;
          res += ((long) buffer[offset + 2] << 16) & 0xFF0000L;
          res += ((long) buffer[offset + 1] << 8) & 0xFF00L;
          // The 0xFF mask undoes the sign extension of the byte.
          res += buffer[offset] & 0xFFL;
  
          BigInteger value = BigInteger.valueOf(res);
  
          // With bit 63 set, the result is a positive value of 2^63 or more, e.g. eight 0xFF bytes
          // give 18446744073709551615.
          if ((buffer[offset + 7] & 0x80) == 0x80)
          {
              value = value.setBit(63);
          }
          return value;
      }

      
    /** 
     *
     * @param o Object
     * @return boolean
     */
    @Override
  public final boolean equals(Object o)
    {
        if (!(o instanceof ZipEightByteInteger))
        {
            return false;
        }
        BigInteger bi = ((ZipEightByteInteger) o).value;
        // Two instances are equal when their BigInteger values are equal, which matches hashCode.
        return value.equals(bi);
    }

    /** 
     * @return value of hashCode.
     */
    @Override
    public final int hashCode()
    {
        return value.hashCode();
    }

    /** 
     *
     * @return value of toString
     */
    @Override
    public final String toString()
    {
        return "ZipEightByteInteger value: " + value;
    }

    public final BigInteger  value;

    /** 
     * the zero value.
     */
    public static final ZipEightByteInteger ZERO =
        new ZipEightByteInteger(0L);

}
