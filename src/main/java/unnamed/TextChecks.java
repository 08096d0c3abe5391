/*
 * Empty text, or text of only whitespace, counts as blank.
 */
package unnamed;

// kotlin.text.StringsKt.isBlank under another name.
public final class TextChecks {
    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
