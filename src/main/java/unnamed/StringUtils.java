/*
 * Static forwards to Kotlin's string functions, with some arguments fixed.
 */
package unnamed;

import java.util.List;

// kotlin.text.StringsKt helpers under another name.
public final class StringUtils {
    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static List<String> split(CharSequence text, String[] delimiters) {
        // Splits on any of the delimiters, case-sensitively; limit 0 means no limit on the number
        // of parts.
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    /** The first n characters of text (take). */
    public static String truncate(int n, String text) {
        // take returns the whole text when n exceeds its length and throws
        // IllegalArgumentException for a negative n.
        return kotlin.text.StringsKt.take(text, n);
    }

    public static int indexOfAny(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        // Returns -1 when none of the chars is found from startIndex on.
        return kotlin.text.StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }

    /** indexOf with Kotlin's default-argument mask (bit 4: ignoreCase defaults to false). */
    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        // If bit 4 of mask is set, ignoreCase is forced to false whatever was passed. Example:
        // mask 4 with ignoreCase true searches case-sensitively, while mask 0 keeps true.
        return kotlin.text.StringsKt.indexOf(text, other, startIndex, (mask & 4) == 0 && ignoreCase);
    }

    public static boolean regionMatchesAt(CharSequence text, int thisOffset, CharSequence other, int otherOffset, int length, boolean ignoreCase) {
        // Returns false, rather than throwing, if either range runs past the end of its string.
        return kotlin.text.StringsKt.regionMatches(text, thisOffset, other, otherOffset, length, ignoreCase);
    }
}
