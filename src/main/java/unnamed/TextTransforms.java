/*
 * Identity function: null comes back as null, and any other string comes back as the same object.
 */
package unnamed;

// The text transform StringFormatter.format delegates to; it returns the text unchanged.
public final class TextTransforms {
    public static String transform(String s) {
        return s;
    }
}
