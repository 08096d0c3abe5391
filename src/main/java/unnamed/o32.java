/*
 * Static text checks that delegate to Kotlin's StringsKt; isNullOrBlank tests for null first, so a
 * null text returns true without reaching Kotlin.
 */
package unnamed;

// kotlin.text.StringsKt under another name: isBlank and isNullOrBlank.
public final class o32 {
    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static boolean isNullOrBlank(CharSequence text) {
        return text == null || kotlin.text.StringsKt.isBlank(text);
    }
}
