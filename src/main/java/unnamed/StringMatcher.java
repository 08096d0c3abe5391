/*
 * Static string tests. matches needs the whole input to fit the regex and compiles the pattern on
 * each call; startsWith forwards to Kotlin.
 */
package unnamed;

import java.util.regex.Pattern;

// kotlin.text helpers under another name; matches is CharSequence.matches(regex).
public class StringMatcher {
    public static boolean matches(CharSequence input, String regex) {
        return Pattern.matches(regex, input);
    }

    /** kotlin.text's String.startsWith(prefix, ignoreCase). */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
