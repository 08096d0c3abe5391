/*
 * Uses Java string concatenation, so a null part appears as "null".
 */
package unnamed;

// String concatenation of two parts.
public final class Texts {
    public static String concat(String first, String second) {
        return first + second;
    }

    private Texts() {
    }
}
