/*
 * Stateless string helpers together with a close wrapper.
 */
package unnamed;

// Helpers; closeQuietly is androidx.lifecycle ViewModelImpl's
// closeWithRuntimeException (closes an AutoCloseable, rethrowing a failure unchecked).
public class HtmlBuilderUtils {
    /**
     * Null and non-AutoCloseable values are skipped silently, and any Exception from close,
     * checked or not, is rethrown wrapped in a RuntimeException with the original as its cause.
     */
    public static void closeQuietly(Object closeable) {
        if (closeable instanceof AutoCloseable) {
            try {
                ((AutoCloseable) closeable).close();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** String concatenation of three parts (XmlBeans' Saver builds "prefix:local" with it). */
    public static String concat(String first, String second, String third) {
        // ("w", ":", "p") gives "w:p", and a null part appears as "null".
        return first + second + third;
    }

    /** Appends the four parts, in order (an append chain). */
    public static void appendFields(StringBuilder builder, Object first, String second, Object third, String fourth) {
        // A null part of either type appends "null" instead of throwing.
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }
}
