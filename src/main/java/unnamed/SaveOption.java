/*
 * Gathers four option keys as constants, so callers can key SaveOptions.options with them. Each is
 * the same enum constant as in XmlOptionsKeys, and the private constructor prevents instances.
 */
package unnamed;

import org.apache.xmlbeans.XmlOptions.XmlOptionsKeys;

// The keys of org.apache.xmlbeans.XmlOptions (XmlOptions.XmlOptionsKeys) under another name.
public final class SaveOption {
    public static final XmlOptionsKeys CHARACTER_ENCODING = XmlOptionsKeys.CHARACTER_ENCODING;
    public static final XmlOptionsKeys DOCUMENT_TYPE = XmlOptionsKeys.DOCUMENT_TYPE;
    public static final XmlOptionsKeys LOAD_USE_LOCALE_CHAR_UTIL = XmlOptionsKeys.LOAD_USE_LOCALE_CHAR_UTIL;
    public static final XmlOptionsKeys SAVE_OPTIMIZE_FOR_SPEED = XmlOptionsKeys.SAVE_OPTIMIZE_FOR_SPEED;

    private SaveOption() {
    }
}
