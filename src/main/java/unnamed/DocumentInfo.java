/*
 * Keeps document properties in its own HashMap, which put, get and remove all work on.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import org.apache.xmlbeans.XmlDocumentProperties;

// XmlBeans impl.store.Locale.DocProps (the XmlDocumentProperties of a store's document) under
// another name; properties is its map.
public class DocumentInfo extends XmlDocumentProperties {
    public final Map properties = new HashMap();

    @Override
    public Object put(Object key, Object value) {
        // Returns the previous value for key, or null when there was none; remove likewise returns
        // what it took out.
        return properties.put(key, value);
    }

    @Override
    public Object get(Object key) {
        return properties.get(key);
    }

    @Override
    public Object remove(Object key) {
        return properties.remove(key);
    }
}
