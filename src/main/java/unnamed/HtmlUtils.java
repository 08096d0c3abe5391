/*
 * Removes the indent shared by all non-blank lines, and drops a blank first or last line of text.
 */
package unnamed;

// kotlin.text.StringsKt.trimIndent under another name (the HTML templates are raw strings).
public final class HtmlUtils {
    public static String toHtml(String text) {
        return kotlin.text.StringsKt.trimIndent(text);
    }
}
