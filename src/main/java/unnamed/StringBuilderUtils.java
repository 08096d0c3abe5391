/*
 * Static helpers for building strings in steps. create and builderOf start a builder from five
 * parts, and finish appends two more and returns the text.
 */
package unnamed;

// Helpers; ordinalOf turns an enum held as an int (ordinal + 1)
// back into its ordinal.
public class StringBuilderUtils {
    public static int ordinalOf(int value) {
        // Example: stored value 3 gives ordinal 2. Nothing is checked, so 0 gives -1.
        return value - 1;
    }

    /** A StringBuilder holding the five parts, in order (an append chain). */
    public static StringBuilder builderOf(Object first, Object second, Object third, Object fourth, Object fifth) {
        StringBuilder builder = new StringBuilder();
        // append(Object) uses String.valueOf, so a null part adds the text null.
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }

    public static StringBuilder create(Object first, Object second, Object third, Object fourth, Object fifth) {
        return builderOf(first, second, third, fourth, fifth);
    }

    /** Appends the value, then the suffix, and returns the text. */
    public static String finish(StringBuilder builder, String suffix, Object value) {
        // The order is value, then suffix, the reverse of the parameter order. Example: builder
        // "ab", suffix "!" and value 7 give "ab7!".
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
