/*
 * Passes the schema type and the complex flag unchanged to XmlListImpl, which holds a list value.
 */
package unnamed;

import org.apache.xmlbeans.impl.values.XmlListImpl;
import org.apache.xmlbeans.SchemaType;

// org.apache.xmlbeans.impl.values.XmlListImpl (the base of generated list-type implementations)
// under another name.
public class SchemaContainer extends XmlListImpl {
    public SchemaContainer(SchemaType type, boolean complex) {
        super(type, complex);
    }
}
