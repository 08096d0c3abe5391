/*
 * Named constants grouped by a variant number, so one name such as TINK exists as separate objects
 * in variants 0 to 4, 6 and 8, and these compare unequal by identity. The same class also acts as
 * a ResultMatcher whose prefix test checks for an exact name match. toString prints the bare name
 * for variants 0 to 8, an angle-bracketed form for 11, and Object's default otherwise.
 */
package unnamed;

import android.text.TextUtils;

public final class OutputPrefixType implements ResultMatcher {
    public static final OutputPrefixType TINK_0 = new OutputPrefixType("TINK", 0);
    public static final OutputPrefixType CRUNCHY_0 = new OutputPrefixType("CRUNCHY", 0);
    public static final OutputPrefixType LEGACY_0 = new OutputPrefixType("LEGACY", 0);
    public static final OutputPrefixType NO_PREFIX_0 = new OutputPrefixType("NO_PREFIX", 0);
    public static final OutputPrefixType TINK_1 = new OutputPrefixType("TINK", 1);
    public static final OutputPrefixType CRUNCHY_1 = new OutputPrefixType("CRUNCHY", 1);
    public static final OutputPrefixType NO_PREFIX_1 = new OutputPrefixType("NO_PREFIX", 1);
    public static final OutputPrefixType TINK_2 = new OutputPrefixType("TINK", 2);
    public static final OutputPrefixType CRUNCHY_2 = new OutputPrefixType("CRUNCHY", 2);
    public static final OutputPrefixType NO_PREFIX_2 = new OutputPrefixType("NO_PREFIX", 2);
    public static final OutputPrefixType TINK_3 = new OutputPrefixType("TINK", 3);
    public static final OutputPrefixType CRUNCHY_3 = new OutputPrefixType("CRUNCHY", 3);
    public static final OutputPrefixType NO_PREFIX_3 = new OutputPrefixType("NO_PREFIX", 3);
    public static final OutputPrefixType TINK_4 = new OutputPrefixType("TINK", 4);
    public static final OutputPrefixType CRUNCHY_4 = new OutputPrefixType("CRUNCHY", 4);
    public static final OutputPrefixType NO_PREFIX_4 = new OutputPrefixType("NO_PREFIX", 4);
    public static final OutputPrefixType SHA1 = new OutputPrefixType("SHA1", 5);
    public static final OutputPrefixType SHA224 = new OutputPrefixType("SHA224", 5);
    public static final OutputPrefixType SHA256 = new OutputPrefixType("SHA256", 5);
    public static final OutputPrefixType SHA384 = new OutputPrefixType("SHA384", 5);
    public static final OutputPrefixType SHA512 = new OutputPrefixType("SHA512", 5);
    public static final OutputPrefixType TINK_6 = new OutputPrefixType("TINK", 6);
    public static final OutputPrefixType CRUNCHY_6 = new OutputPrefixType("CRUNCHY", 6);
    public static final OutputPrefixType LEGACY_6 = new OutputPrefixType("LEGACY", 6);
    public static final OutputPrefixType NO_PREFIX_6 = new OutputPrefixType("NO_PREFIX", 6);
    public static final OutputPrefixType ENABLED = new OutputPrefixType("ENABLED", 7);
    public static final OutputPrefixType DISABLED = new OutputPrefixType("DISABLED", 7);
    public static final OutputPrefixType DESTROYED = new OutputPrefixType("DESTROYED", 7);
    public static final OutputPrefixType TINK_8 = new OutputPrefixType("TINK", 8);
    public static final OutputPrefixType CRUNCHY_8 = new OutputPrefixType("CRUNCHY", 8);
    public static final OutputPrefixType NO_PREFIX_8 = new OutputPrefixType("NO_PREFIX", 8);
    // ChaCha20Poly1305Parameters.Variant
    public static final OutputPrefixType TINK = TINK_1;
    public static final OutputPrefixType CRUNCHY = CRUNCHY_1;
    public static final OutputPrefixType NO_PREFIX = NO_PREFIX_1;
    /**
     * Not final, so an instance made with the no-argument constructor can be given a name later.
     */
    public String prefixName;
    /**
     * Picks the toString branch. Variants 9, 10 and any outside 0 to 8 and 11 print as plain
     * objects.
     */
    public final int variant;

    /**
     * Leaves prefixName null and sets variant 10, so toString falls back to Object.toString.
     */
    public OutputPrefixType() {
        this.variant = 10;
    }

    @Override // unnamed.ResultMatcher
    public final boolean matchPrefix(CharSequence charSequence, int i, int i2, MatchState matchState) {
        // Only an exact match of the range from i to i2 counts. With a null prefixName nothing
        // matches, since TextUtils.equals of a non-null subsequence and null is false.
        if (!TextUtils.equals(charSequence.subSequence(i, i2), this.prefixName)) {
            return true;
        }
        // Keeps the low two bits and sets bit 4, dropping any others: flags 11 becomes (11 & 3) |
        // 4 = 7.
        matchState.flags = (matchState.flags & 3) | 4;
        return false;
    }

    @Override // unnamed.ResultMatcher
    public final Object getResult() {
        return this;
    }

    @Override // java.lang.Object
    public final String toString() {
        switch (this.variant) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                return this.prefixName;
            case 11:
                // Passes "<", the name and '>' to FipsMode.wrap.
                return FipsMode.wrap(new StringBuilder("<"), this.prefixName, '>');
            default:
                return super.toString();
        }
    }

    public OutputPrefixType(String str, int i) {
        this.variant = i;
        this.prefixName = str;
    }
}
