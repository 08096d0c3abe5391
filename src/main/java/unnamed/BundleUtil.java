/*
 * Null-safe equality under four names that all end in areEqual, plus whitespace and titlecase
 * helpers from the Kotlin text library.
 */
package unnamed;

import java.util.Locale;

// kotlin.jvm.internal.Intrinsics / kotlin.text.CharsKt helpers under another name; also the base
// type of IdentifierParser's results (the name is shared by both).
public abstract class BundleUtil {
    public static boolean areEqual(Object first, Object second) {
        // Two nulls are equal and a null against a non-null is not; otherwise first.equals
        // decides. For example, areEqual("a", "a") is true and areEqual(null, "a") is false.
        return first == null ? second == null : first.equals(second);
    }

    public static boolean equal(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean isWhitespace(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }

    public static String titlecase(char c, Locale locale) {
        return kotlin.text.CharsKt.titlecase(c, locale);
    }

    public static boolean isEqual(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean nullSafeEquals(Object first, Object second) {
        return areEqual(first, second);
    }
}
