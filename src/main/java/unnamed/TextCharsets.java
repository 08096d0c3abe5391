/*
 * Reads the UTF-8 charset once, when this class loads.
 */
package unnamed;

import java.nio.charset.Charset;

// kotlin.text.Charsets under another name.
public final class TextCharsets {
    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;
}
