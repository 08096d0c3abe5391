/*
 * Appends four values to the builder in argument order. A null object or string is appended as the
 * text null.
 */
package unnamed;

// An append chain: the four parts, in order.
public final class AppendUtils {
    public static void appendValues(StringBuilder builder, Object first, String second, Object third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }
}
