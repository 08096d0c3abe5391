/*
 * Hash names as constants. equals is not overridden, so options compare by identity and new
 * HmacOption("SHA256") differs from SHA256; name is only a label.
 */
package unnamed;

// Tink's HmacParameters.HashType and HmacParameters.Variant constants under another name.
public final class HmacOption {
    public static final HmacOption SHA1 = new HmacOption("SHA1");
    public static final HmacOption SHA224 = new HmacOption("SHA224");
    public static final HmacOption SHA256 = new HmacOption("SHA256");
    public static final HmacOption SHA384 = new HmacOption("SHA384");
    public static final HmacOption SHA512 = new HmacOption("SHA512");
    public final String name;

    public HmacOption(String name) {
        this.name = name;
    }
}
