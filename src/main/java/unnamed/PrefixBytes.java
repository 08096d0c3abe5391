/*
 * One shared zero-length array; having no elements, it holds nothing to alter.
 */
package unnamed;

// Tink's CryptoFormat.RAW_PREFIX (the empty output prefix) under another name.
public final class PrefixBytes {
    public static final byte[] EMPTY = new byte[0];
}
