/*
 * Declares a symmetric cipher: encrypt and decrypt each take the data and a raw key byte array and
 * return the resulting bytes, passing up standard JCA key, parameter, padding and block-size
 * exceptions.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

public interface BlockCipher {

    public abstract byte[] encrypt(byte[] data, byte[] key)
            throws InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException;

    public abstract byte[] decrypt(byte[] data, byte[] key)
            throws InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException;
}
