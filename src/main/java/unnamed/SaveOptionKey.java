/*
 * Exposes one more option key as a constant, the same enum value as in XmlOptionsKeys; the class
 * cannot be instantiated.
 */
package unnamed;

import org.apache.xmlbeans.XmlOptions.XmlOptionsKeys;

// The keys of org.apache.xmlbeans.XmlOptions (XmlOptions.XmlOptionsKeys) under another name.
public final class SaveOptionKey {
    public static final XmlOptionsKeys SAVE_SAX_NO_NSDECLS_IN_ATTRIBUTES = XmlOptionsKeys.SAVE_SAX_NO_NSDECLS_IN_ATTRIBUTES;

    private SaveOptionKey() {
    }
}
