package unnamed;

// Under its R8 name: an outlined string concatenation.
public final class pw {
    public static String p(String prefix, long value) {
        return prefix + value;
    }
}
