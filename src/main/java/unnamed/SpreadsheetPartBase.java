package unnamed;

import org.apache.xmlbeans.impl.values.XmlAnySimpleTypeImpl;

// org.apache.xmlbeans.impl.values.XmlAnySimpleTypeImpl (the XmlAnySimpleType implementation) under
// another name.
public class SpreadsheetPartBase extends XmlAnySimpleTypeImpl {
}
