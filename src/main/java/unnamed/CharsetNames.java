/*
 * Two-way lookup between IANA and Java charset names, both answered by XmlBeans' EncodingMap.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import org.apache.xmlbeans.impl.common.EncodingMap;

// org.apache.xmlbeans.impl.common.EncodingMap (IANA and Java charset names) under another name:
// JAVA_NAMES maps an IANA name to its Java name, canonicalName a Java name to its IANA name.
public final class CharsetNames {
    public static final Map JAVA_NAMES = new HashMap() {
        // Only get is overridden: a non-String key yields null, and entries put into the map are
        // never consulted.
        @Override
        public Object get(Object name) {
            return name instanceof String ? EncodingMap.getIANA2JavaMapping((String) name) : null;
        }
    };

    public static String canonicalName(String javaName) {
        return EncodingMap.getJava2IANAMapping(javaName);
    }

    private CharsetNames() {
    }
}
